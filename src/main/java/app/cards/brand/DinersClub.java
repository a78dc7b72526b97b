/*
 * Defines the Diners Club brand singleton used by four rows of CardValidator's table.
 * writeToParcel emits only the int 1, describeContents reports no special contents, and CREATOR is
 * an IndexedCreator with index 11.
 */
package app.cards.brand;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.IndexedCreator;

import kotlin.jvm.internal.Intrinsics;

public final class DinersClub extends CardBrand {
    public static final DinersClub dinersClub = new DinersClub("Diners Club");

    public static final Parcelable.Creator<DinersClub> CREATOR = new IndexedCreator(11);

    public DinersClub(String displayName) {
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
