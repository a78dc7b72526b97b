// Stand-in for the 3-D Secure SDK's text view (not served).
package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.widget.TextView;

public class ThreeDS2TextView extends TextView {
    public ThreeDS2TextView(Context context) {
        super(context);
    }
}
