package app.challenge;

import com.cardinalcommerce.a.setTextLocale;

/**
 * Hides the view with GONE and re-enables touches on the host window.
 */
public final class DismissRunnable implements Runnable {

    public final setTextLocale host;

    public DismissRunnable(setTextLocale _this) {
        host = _this;
    }

    @Override
    public final void run() {
        setTextLocale.w(host).setVisibility(8);
        // 16 is FLAG_NOT_TOUCHABLE; clearing it lets the window receive touches.
        host.getWindow().clearFlags(16);
    }
}
