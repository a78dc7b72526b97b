/*
 * A marker interface that adds nothing to View.OnFocusChangeListener, so implementers supply only
 * onFocusChange.
 */
package app.challenge;

import android.view.View;

public interface FocusChangeListener extends View.OnFocusChangeListener {
}
