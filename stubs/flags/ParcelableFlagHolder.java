package flags;

import android.os.Parcel;

import parcels.TextParcelable;

/** Stand-in for an unidentified library Parcelable (not served): text, then a flag byte that its creator reads. */
public class ParcelableFlagHolder extends TextParcelable {
    public boolean flag;

    public ParcelableFlagHolder(String text) {
        super(text);
    }

    public ParcelableFlagHolder(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeByte((byte) (flag ? 1 : 0));
    }
}
