/*
 * A MutableLiveData that resets its value to null once it has no active observers.
 */
package app.challenge.ui;

import androidx.lifecycle.MutableLiveData;

public final class ResetOnInactiveLiveData extends MutableLiveData {
    @Override
    public final void onInactive() {
        super.onInactive();
        setValue(null);
    }
}
