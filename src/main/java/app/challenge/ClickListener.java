/*
 * A click listener whose handler does nothing, so clicks on the views it is set on are ignored.
 */
package app.challenge;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
