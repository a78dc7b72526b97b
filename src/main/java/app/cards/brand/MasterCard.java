/*
 * Defines the MasterCard brand singleton used by seven table rows. It parcels as the single int 1,
 * describeContents reports no special contents, and CREATOR is an IndexedCreator with index 14.
 */
package app.cards.brand;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.IndexedCreator;

import kotlin.jvm.internal.Intrinsics;

public final class MasterCard extends CardBrand {
    public static final MasterCard masterCard = new MasterCard("MasterCard");

    public static final Parcelable.Creator<MasterCard> CREATOR = new IndexedCreator(14);

    public MasterCard(String displayName) {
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
