/*
 * Defines the Visa brand singleton, used by the one table row covering 400000..499999. It parcels
 * as the single int 1, and CREATOR is an IndexedCreator with index 17.
 */
package app.cards.brand;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.IndexedCreator;

import kotlin.jvm.internal.Intrinsics;

public final class Visa extends CardBrand {
    public static final Visa visa = new Visa("Visa");

    public static final Parcelable.Creator<Visa> CREATOR = new IndexedCreator(17);

    public Visa(String displayName) {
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
