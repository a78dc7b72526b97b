package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for androidx.media's PlaybackStateCompat (not served): its content as text. */
public class PlaybackStateCompat implements Parcelable {
    public final String text;

    public PlaybackStateCompat(String text) {
        this.text = text;
    }

    public PlaybackStateCompat(Parcel parcel) {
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
