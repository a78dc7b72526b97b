/*
 * A Runnable that passes its presenter to the activity's O method, then posts a new ActivityTask
 * wrapping that activity to the activity's UI thread. It also updates static counters of its own
 * and C0 and D0 on setTextLocales.
 */
package app.challenge;

import com.cardinalcommerce.a.setTextLocales;

/**
 * Passes the presenter to the activity, then posts an {@link ActivityTask} on its UI thread.
 */
public final class UiUpdateTask implements Runnable {
    public static int stateIndex;
    public static int stateSeed = 1;

    public UiPresenter presenter;
    public setTextLocales activity;

    @Override
    public final void run() {
        int index = stateIndex;
        int i = index & 0x5f;
        int i1 = (index ^ 0x5f | i) << 1;
        int i2 = -((index | 0x5f) & ~i);
        int i3 = (i1 & i2) + (i2 | i1);
        stateSeed = i3 % 128;
        int i4 = i3 % 2;
        int i5 = setTextLocales.C0;
        int i6 = (i5 & 0x21) + (i5 | 0x21);
        setTextLocales.D0 = i6 % 128;
        int i7 = i6 % 2;
        setTextLocales view = this.activity;
        // O is called on whatever thread runs this task, before anything is posted.
        view.O(this.presenter);
        if (i7 == 0) {
            throw null;
        }
        // Activity.runOnUiThread runs the task at once if already on the UI thread; otherwise it
        // queues the task there.
        view.runOnUiThread(new ActivityTask(view));
        int i8 = setTextLocales.D0;
        int i9 = i8 & 0x1d;
        int i10 = -(-(i8 | 0x1d));
        int i11 = (i9 & i10) + (i10 | i9);
        setTextLocales.C0 = i11 % 128;
        int i12 = i11 % 2;
        int seed = stateSeed;
        int i13 = (seed & 0x6d) + (seed | 0x6d);
        stateIndex = i13 % 128;
        int i14 = i13 % 2;
    }
}
