/*
 * Defines the JCB brand singleton used by one table row. It parcels as the single int 1, and
 * CREATOR is an IndexedCreator with index 13.
 */
package app.cards.brand;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.IndexedCreator;

import kotlin.jvm.internal.Intrinsics;

public final class Jcb extends CardBrand {
    public static final Jcb jcb = new Jcb("JCB");

    public static final Parcelable.Creator<Jcb> CREATOR = new IndexedCreator(13);

    public Jcb(String displayName) {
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
