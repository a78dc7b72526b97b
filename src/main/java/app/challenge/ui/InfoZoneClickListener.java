/*
 * A click listener for an InformationZoneView. Index 0 and every other index each call the view's
 * a method with a different set of three of its fields.
 */
package app.challenge.ui;

import android.view.View;

import com.stripe.android.stripe3ds2.views.InformationZoneView;
import com.stripe.android.stripe3ds2.views.ThreeDS2TextView;

import kotlin.jvm.internal.Intrinsics;

public final class InfoZoneClickListener implements View.OnClickListener {
    public final int index;
    public final InformationZoneView zoneView;

    public InfoZoneClickListener(InformationZoneView informationZoneView, int index) {
        this.index = index;
        this.zoneView = informationZoneView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        InformationZoneView informationZoneView = this.zoneView;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(informationZoneView, "this$0");
                // Index 0 passes d, a and text view b. The default branch passes the matching trio
                // h, e and text view f instead.
                ThreeDS2TextView threeDS2TextView = informationZoneView.b;
                informationZoneView.a(informationZoneView.d, informationZoneView.a, threeDS2TextView);
                return;
            default:
                Intrinsics.checkNotNullParameter(informationZoneView, "this$0");
                ThreeDS2TextView otherTextView = informationZoneView.f;
                informationZoneView.a(informationZoneView.h, informationZoneView.e, otherTextView);
                return;
        }
    }
}
