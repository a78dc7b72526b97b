package app.challenge;

import android.view.View;

import com.cardinalcommerce.a.setTextLocales;
import com.perzsi.mostowfast.R;

/** Toggles the expandable details section on the challenge list item. */
public final class ExpandToggleListener implements View.OnClickListener {
    /**
     * Static, so shared by every listener instance.
     */
    public static int stateIndex;
    public static int stateSeed = 1;

    public setTextLocales activity;

    @Override
    public final void onClick(View view) {
        int index = stateIndex;
        int i = (index & ~0x6f | ~index & 0x6f) + ((index & 0x6f) << 1);
        stateSeed = i % 128;
        int i1 = i % 2;
        setTextLocales activity = this.activity;
        // Same visible/gone toggle as PanelToggleListener, applied through z and L; visible
        // collapses, any other state expands.
        if (setTextLocales.z(activity).getVisibility() == View.VISIBLE) {
            int next = stateIndex + 105;
            stateSeed = next % 128;
            if (next % 2 == 0) {
                setTextLocales.z(activity).setVisibility(49);
                setTextLocales.L(activity).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.plus, 1);
            } else {
                // GONE, so the collapsed section takes no layout space; the plus icon marks it
                // expandable.
                setTextLocales.z(activity).setVisibility(View.GONE);
                setTextLocales.L(activity).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
            }
            int seed = stateSeed;
            int i3 = seed & 0x49;
            int i4 = ((seed ^ 0x49 | i3) << 1) - ~-((seed | 0x49) & ~i3) - 1;
            stateIndex = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        // Reached for GONE and INVISIBLE alike; the minus icon marks it collapsible.
        setTextLocales.z(activity).setVisibility(View.VISIBLE);
        setTextLocales.L(activity).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
        int seed = stateSeed;
        int i2 = seed & 0x27;
        int i3 = i2 + (seed ^ 0x27 | i2);
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
    }
}
