/*
 * When run, sets the view from setTextLocale.w(host) to GONE, then clears the host window's
 * not-touchable flag so the window takes input again.
 */
package app.challenge;

import android.view.View;
import android.view.WindowManager;

import com.cardinalcommerce.a.setTextLocale;

public final class DismissRunnable implements Runnable {

    public final setTextLocale host;

    public DismissRunnable(setTextLocale host) {
        this.host = host;
    }

    @Override
    public final void run() {
        setTextLocale.w(host).setVisibility(View.GONE);
        // Clearing FLAG_NOT_TOUCHABLE lets the window receive touches.
        host.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
