/*
 * Bridges a back-press callback to composable state: each back press reads the current function
 * from onBackState and invokes it, so updates to that state take effect without registering the
 * callback again.
 */
package app.launcher;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class BackPressCallback extends OnBackPressedCallback {
    public final State onBackState;

    public BackPressCallback(MutableState onBackState, boolean enabled) {
        super(enabled);
        this.onBackState = onBackState;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.onBackState.getValue()).invoke();
    }
}
