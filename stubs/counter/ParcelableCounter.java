package counter;

import android.os.Parcel;

import parcels.TextParcelable;

/** Stand-in for an unidentified library Parcelable (not served): text, then a count that its creator reads. */
public class ParcelableCounter extends TextParcelable {
    public int count;

    public ParcelableCounter(String text) {
        super(text);
    }

    public ParcelableCounter(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(count);
    }
}
