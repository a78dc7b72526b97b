package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for androidx.media's MediaSessionCompat.Token (not served): the platform token it wraps. */
public class MediaSessionCompat$Token implements Parcelable {
    public final Parcelable inner;

    public MediaSessionCompat$Token(Parcelable inner) {
        this.inner = inner;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(inner, flags);
    }
}
