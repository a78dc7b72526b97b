package app.challenge;

import android.view.View;

import com.cardinalcommerce.a.setTextLocales;
import com.perzsi.mostowfast.R;

/** Toggles a details panel for a single challenge item. */
public final class PanelToggleListener implements ClickListener2 {
    public setTextLocales panel;

    @Override
    public final void onClick(View view) {
        setTextLocales setTextLocales = this.panel;
        // 0 is View.VISIBLE and 8 is View.GONE; any other state, INVISIBLE included, falls to the
        // expand branch.
        if (setTextLocales.M(setTextLocales).getVisibility() == 0) {
            setTextLocales.M(setTextLocales).setVisibility(8);
            // The end icon follows the state: plus once collapsed, minus once expanded.
            setTextLocales.W(setTextLocales).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
        } else {
            setTextLocales.M(setTextLocales).setVisibility(0);
            setTextLocales.W(setTextLocales).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
        }
    }
}
