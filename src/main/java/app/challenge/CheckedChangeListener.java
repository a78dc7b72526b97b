/*
 * When its button becomes checked, passes the target, setTextLocales.Z of the target and the
 * checked flag to setTextLocales.w. Every call, checked or not, also rewrites the two shared
 * static counters.
 */
package app.challenge;

import android.widget.CompoundButton;

import com.cardinalcommerce.a.setTextLocales;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public static int stateCounter;
    public setTextLocales target;
    public static int checkedState = 0;

    static {
        stateCounter = 1;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int counter = stateCounter;
        checkedState = (counter + 33) % 128;
        if (isChecked) {
            // This works out to counter plus 79, so a counter of 1 gives 80, an even value.
            int i = (2 * -1) - (~((counter ^ 80) + ((counter & 80) * 2)));
            checkedState = i % 128;
            setTextLocales target = this.target;
            if (i % 2 != 0) {
                setTextLocales.w(target, setTextLocales.Z(target), isChecked);
                throw null;
            }
            setTextLocales.w(target, setTextLocales.Z(target), isChecked);
        }
        int state = checkedState;
        // This equals (state + 27) % 128, so a state of 80 gives 107.
        stateCounter = (((state ^ 28) + ((state & 28) * 2)) - 1) % 128;
    }
}
