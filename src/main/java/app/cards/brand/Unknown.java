/*
 * Defines a brand singleton whose display name is "Unknown". Like the other brands, it parcels as
 * the single int 1, describeContents reports no special contents, and CREATOR is an IndexedCreator
 * with index 16.
 */
package app.cards.brand;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.IndexedCreator;

import kotlin.jvm.internal.Intrinsics;

public final class Unknown extends CardBrand {
    public static final Unknown unknownBrand = new Unknown("Unknown");

    public static final Parcelable.Creator<Unknown> CREATOR = new IndexedCreator(16);

    public Unknown(String displayName) {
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
