package app.challenge.ui;

import androidx.lifecycle.r0_2;

public final class ResetOnInactiveLiveData extends r0_2 {
    @Override
    public final void onInactive() {
        super.onInactive();
        // Clears the value once inactive, so a later observer does not receive the old value.
        setValue(null);
    }
}
