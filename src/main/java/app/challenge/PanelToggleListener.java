package app.challenge;

import android.view.View;

import com.cardinalcommerce.a.setTextLocales;
import com.perzsi.mostowfast.R;

/** Toggles a details panel for a single challenge item. */
public final class PanelToggleListener implements View.OnClickListener {
    public setTextLocales activity;

    @Override
    public final void onClick(View view) {
        setTextLocales activity = this.activity;
        // Any state other than VISIBLE, INVISIBLE included, falls to the expand branch.
        if (setTextLocales.M(activity).getVisibility() == View.VISIBLE) {
            setTextLocales.M(activity).setVisibility(View.GONE);
            // The end icon follows the state: plus once collapsed, minus once expanded.
            setTextLocales.W(activity).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
        } else {
            setTextLocales.M(activity).setVisibility(View.VISIBLE);
            setTextLocales.W(activity).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
        }
    }
}
