package app.launcher;

import d.a0_2;

import state.n1_2;
import state.t3_2;

public final class BackPressCallback extends a0_2 {
    public final t3_2 onBackState;

    public BackPressCallback(n1_2 onBackState, boolean enabled) {
        super(enabled);
        this.onBackState = onBackState;
    }

    /**
     * Reads the state at each press, so the latest lambda runs without re-registering.
     */
    @Override
    public final void handleOnBackPressed() {
        ((ey.a_2) this.onBackState.getValue()).invoke();
    }
}
