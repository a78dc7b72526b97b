// Stand-in for the 3-D Secure SDK's information zone (not served): two sections, each a label,
// an indicator and a text that a click on the label shows or hides.
package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class InformationZoneView extends LinearLayout {
    public final ThreeDS2TextView d;
    public final View a;
    public final ThreeDS2TextView b;
    public final ThreeDS2TextView h;
    public final View e;
    public final ThreeDS2TextView f;

    public InformationZoneView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        d = section(context);
        a = section(context);
        b = section(context);
        h = section(context);
        e = section(context);
        f = section(context);
        // No label gets a click listener, so a section opens or closes only when a() is called
        // directly, whereas the 3-D Secure SDK's view toggles a section when its label is clicked.
        b.setVisibility(GONE);
        f.setVisibility(GONE);
    }

    private ThreeDS2TextView section(Context context) {
        ThreeDS2TextView view = new ThreeDS2TextView(context);
        addView(view);
        return view;
    }

    /** Shows the text when hidden and hides it when shown; the indicator turns with it. */
    public void a(View label, View indicator, ThreeDS2TextView text) {
        boolean show = text.getVisibility() != VISIBLE;
        text.setVisibility(show ? VISIBLE : GONE);
        indicator.setRotation(show ? 180f : 0f);
        label.setSelected(show);
    }
}
