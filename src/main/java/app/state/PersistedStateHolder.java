/*
 * Base for holders that store state in a SavedStateHandle under a key built from the runtime class
 * name.
 */
package app.state;

import androidx.lifecycle.SavedStateHandle;

public abstract class PersistedStateHolder {
    public final SavedStateHandle savedStateHandle;
    public final String storageKey;

    public PersistedStateHolder(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        // For ResultSender this gives "PersistedState_app.state.ResultSender", so each subclass
        // gets its own key.
        this.storageKey = "PersistedState_".concat(getClass().getName());
    }
}
