/*
 * Defines the Discover brand singleton used by five rows of CardValidator's table. writeToParcel
 * emits only the int 1, describeContents reports no special contents, and CREATOR is an
 * IndexedCreator with index 12.
 */
package app.cards.brand;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.IndexedCreator;

import kotlin.jvm.internal.Intrinsics;

public final class Discover extends CardBrand {
    public static final Discover discover = new Discover("Discover");

    public static final Parcelable.Creator<Discover> CREATOR = new IndexedCreator(12);

    public Discover(String displayName) {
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
