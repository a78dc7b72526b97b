package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for androidx.media's ParcelableVolumeInfo (not served): volume type a, stream b,
 * control c, maximum d, current e; written in the order a, c, d, e, b.
 */
public class ParcelableVolumeInfo implements Parcelable {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(a);
        parcel.writeInt(c);
        parcel.writeInt(d);
        parcel.writeInt(e);
        parcel.writeInt(b);
    }
}
