/*
 * Hands the presenter to the activity's v method and then queues a DismissRunnable for the same
 * activity on its UI thread; both public fields must be set before run is called. Around those
 * calls it steps the static counters setTextLocale.m and n, and throws NullPointerException when a
 * parity test fails.
 */
package app.challenge;

import com.cardinalcommerce.a.setTextLocale;

public final class ActivityUpdateTask implements Runnable {
    public UiPresenter presenter;
    public setTextLocale activity;

    @Override
    public final void run() {
        UiPresenter presenter = this.presenter;
        setTextLocale activity = this.activity;
        int state = setTextLocale.m;
        int doubled = (state | 0x47) << 1;
        int negated = -(state ^ 0x47);
        // The shifts and negation reduce to m plus 71, so m = 0 gives a sum of 71 and n = 71.
        int sum = (doubled & negated) + (negated | doubled);
        setTextLocale.n = sum % 128;
        int parity = sum % 2;
        activity.v(presenter);
        int secondState = setTextLocale.m;
        // Reduces to secondState plus 57; an even result stops run before the dismiss is queued.
        int secondSum = ((secondState | 0x39) << 1) - (secondState ^ 0x39);
        setTextLocale.n = secondSum % 128;
        // Integrity check: fails when the counter parity is wrong.
        if (secondSum % 2 == 0) {
            throw null;
        }
        activity.runOnUiThread(new DismissRunnable(activity));
        int thirdState = setTextLocale.m;
        int masked = thirdState & 0x19;
        // Reduces to thirdState plus 25, so 0 gives 25, which is odd and does not throw.
        int thirdSum = ((thirdState ^ 0x19 | masked) << 1) - ~-((thirdState | 0x19) & ~masked) - 1;
        setTextLocale.n = thirdSum % 128;
        if (thirdSum % 2 == 0) {
            throw null;
        }
    }
}
