package app.challenge;

import android.view.View;

/** Click listener of the native challenge screen's buttons. */
public interface ClickListener2 extends View.OnClickListener {
}
