package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for androidx.media's MediaBrowserCompat.MediaItem (not served): its content as text. */
public class MediaBrowserCompat$MediaItem implements Parcelable {
    public final String text;

    public MediaBrowserCompat$MediaItem(String text) {
        this.text = text;
    }

    public MediaBrowserCompat$MediaItem(Parcel parcel) {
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
