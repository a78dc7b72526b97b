/*
 * Runnable that re-enables the result of setTextLocales.I for the held activity and clears
 * FLAG_NOT_TOUCHABLE from its window, so touches reach the screen again; view and window calls
 * need the UI thread.
 */
package app.challenge;

import android.view.WindowManager;

import com.cardinalcommerce.a.setTextLocales;

/**
 * Runs on the UI thread after the next screen was handed over: the submit button and the window
 * take input again.
 */
public final class ActivityTask implements Runnable {
    public final setTextLocales activity;

    public ActivityTask(setTextLocales activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        setTextLocales.I(this.activity).setEnabled(true);
        // FLAG_NOT_TOUCHABLE was set while the request was under way.
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
