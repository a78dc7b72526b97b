/*
 * Binds a SavedStateHandle to the key built from this class's name and adds nothing else.
 */
package app.state;

import androidx.lifecycle.SavedStateHandle;

public final class SavedContentState extends PersistedStateHolder {
    public SavedContentState(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
