/*
 * Closeable that reads the local analytics session from a SavedStateHandle when it is closed. It
 * sets f9.f_2.a to false only when that session is an OwnerSession. A missing entry or an
 * ObserverSession leaves it unchanged.
 */
package app.analytics;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;

public final class SessionCleanup implements Closeable {
    public final SavedStateHandle savedStateHandle;

    public SessionCleanup(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final void close() {
        SavedStateHandle handle = this.savedStateHandle;
        Intrinsics.checkNotNullParameter(handle, "$savedStateHandle");
        // The cast throws ClassCastException if the value under this key is not a SessionState.
        SessionState sessionState = (SessionState) handle.get("STRIPE_ANALYTICS_LOCAL_SESSION");
        if (sessionState != null) {
            if (sessionState instanceof OwnerSession) {
                f9.f_2.a = false;
            }
        }
    }
}
