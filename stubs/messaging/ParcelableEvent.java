package messaging;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an unidentified library Parcelable read by ParcelableFactory (not served): its content as text. */
public class ParcelableEvent implements Parcelable {
    public final String text;

    public ParcelableEvent(String text) {
        this.text = text;
    }

    public ParcelableEvent(Parcel parcel) {
        this.text = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text);
    }
}
