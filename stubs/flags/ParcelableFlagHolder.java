package flags;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an unidentified library Parcelable (not served): text, then a flag byte that its creator reads. */
public class ParcelableFlagHolder implements Parcelable {
    public final String text;
    public boolean flag;

    public ParcelableFlagHolder(String text) {
        this.text = text;
    }

    public ParcelableFlagHolder(Parcel parcel) {
        this.text = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text);
        parcel.writeByte((byte) (flag ? 1 : 0));
    }
}
