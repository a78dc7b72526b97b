package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for androidx.media's RatingCompat (not served): written as its type, then its value. */
public class RatingCompat implements Parcelable {
    public final float value;
    public final int type;

    public RatingCompat(float value, int type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(type);
        parcel.writeFloat(value);
    }
}
