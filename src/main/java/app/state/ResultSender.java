/*
 * Stores a success message in the SavedStateHandle under this class's key, so a later caller can
 * read it from the same handle.
 */
package app.state;

import androidx.lifecycle.SavedStateHandle;

import rr.SuccessMessage;

public final class ResultSender extends PersistedStateHolder {
    public ResultSender(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    public final void sendResult(SuccessMessage customSuccessMessage) {
        // Each call replaces any earlier value under the key, and a null message throws in the
        // CustomSuccessMessageState constructor.
        this.savedStateHandle.set(this.storageKey, new CustomSuccessMessageState(customSuccessMessage));
    }
}
