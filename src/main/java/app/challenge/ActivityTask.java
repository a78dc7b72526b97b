package app.challenge;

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
        // 16 is FLAG_NOT_TOUCHABLE, set while the request was under way.
        this.activity.getWindow().clearFlags(16);
    }
}
