/*
 * Defines the American Express brand as a Parcelable singleton that two rows of CardValidator's
 * issuer table use. Parcelling writes only the int 1 and never the display name, and CREATOR is an
 * IndexedCreator with index 10.
 */
package app.cards.brand;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.IndexedCreator;

import kotlin.jvm.internal.Intrinsics;

public final class AmericanExpress extends CardBrand {
    public static final AmericanExpress americanExpress = new AmericanExpress("American Express");

    public static final Parcelable.Creator<AmericanExpress> CREATOR = new IndexedCreator(10);

    public AmericanExpress(String displayName) {
        super(displayName);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }
}
