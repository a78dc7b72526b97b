/*
 * Binds a SavedStateHandle to the key built from this class's name and adds no behavior.
 */
package app.state;

import androidx.lifecycle.SavedStateHandle;

public final class SavedStateHolder extends PersistedStateHolder {
    public SavedStateHolder(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
