package requests;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an unidentified library Parcelable read by ParcelableFactory (not served): its content as text. */
public class ParcelableResponse implements Parcelable {
    public final String text;

    public ParcelableResponse(String text) {
        this.text = text;
    }

    public ParcelableResponse(Parcel parcel) {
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
