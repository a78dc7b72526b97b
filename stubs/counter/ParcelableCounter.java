package counter;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an unidentified library Parcelable (not served): text, then a count that its creator reads. */
public class ParcelableCounter implements Parcelable {
    public final String text;
    public int count;

    public ParcelableCounter(String text) {
        this.text = text;
    }

    public ParcelableCounter(Parcel parcel) {
        this.text = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text);
        parcel.writeInt(count);
    }
}
