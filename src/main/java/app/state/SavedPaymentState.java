/*
 * Binds a SavedStateHandle to this class's own storage key and defines no members of its own.
 */
package app.state;

import androidx.lifecycle.SavedStateHandle;

public final class SavedPaymentState extends PersistedStateHolder {
    public SavedPaymentState(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
