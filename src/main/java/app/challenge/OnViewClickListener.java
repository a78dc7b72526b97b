package app.challenge;

import android.view.View;

/** Click listener of a view that needs no action. */
public interface OnViewClickListener extends View.OnClickListener {
}
