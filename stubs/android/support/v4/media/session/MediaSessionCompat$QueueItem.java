package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for androidx.media's MediaSessionCompat.QueueItem (not served): its content as text. */
public class MediaSessionCompat$QueueItem implements Parcelable {
    public final String text;

    public MediaSessionCompat$QueueItem(String text) {
        this.text = text;
    }

    public MediaSessionCompat$QueueItem(Parcel parcel) {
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
