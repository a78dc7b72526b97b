package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for androidx.media's MediaMetadataCompat (not served): its content as text. */
public class MediaMetadataCompat implements Parcelable {
    public final String text;

    public MediaMetadataCompat(String text) {
        this.text = text;
    }

    public MediaMetadataCompat(Parcel parcel) {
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
