/*
 * Defines the UnionPay brand singleton used by two table rows. It parcels as the single int 1,
 * describeContents reports no special contents, and CREATOR is an IndexedCreator with index 15.
 */
package app.cards.brand;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.IndexedCreator;

import kotlin.jvm.internal.Intrinsics;

public final class UnionPay extends CardBrand {
    public static final UnionPay unionPay = new UnionPay("UnionPay");

    public static final Parcelable.Creator<UnionPay> CREATOR = new IndexedCreator(15);

    public UnionPay(String displayName) {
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
