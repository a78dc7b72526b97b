/*
 * Handles a cancel tap by logging a "Cancel pressed" analytics event and passing the activity to
 * setTextLocales.A. Both branches do this, while updating checkValue and checkSeed and throwing
 * NullPointerException when a parity check fails.
 */
package app.challenge;

import android.view.View;

import com.cardinalcommerce.a.setTextLocales;

public final class CancelClickListener implements View.OnClickListener {
    // Parity counters used by the integrity checks.
    public static int checkValue;
    public static int checkSeed = 1;
    public setTextLocales activity;

    @Override
    public final void onClick(View view) {
        int value = CancelClickListener.checkValue;
        int low = value & 7;
        int high = -(-(value | 7));
        // The sum is checkValue plus 7, so the starting value 0 gives 7, which is odd, and the
        // non-throwing branch runs.
        int sum = (low ^ high) + ((high & low) << 1);
        CancelClickListener.checkSeed = sum % 128;
        int parity = sum % 2;
        setTextLocales activity = this.activity;
        if (parity == 0) {
            AnalyticsLogger.getInstance().logEvent("Native Challenge Screen", "Cancel pressed", null);
            setTextLocales.A(activity);
            throw null;
        }
        AnalyticsLogger.getInstance().logEvent("Native Challenge Screen", "Cancel pressed", null);
        setTextLocales.A(activity);
        int seed = CancelClickListener.checkSeed;
        // Reduces to checkSeed plus 47, so a seed of 7 gives 54, which is even, and nothing is
        // thrown.
        int next = (-1 << 1) - (0xffffffff ^ (seed & 0x30) + (seed | 0x30));
        CancelClickListener.checkValue = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
