package android.support.v4.media.session;

import android.os.Parcel;

import parcels.TextParcelable;

/** Stand-in for androidx.media's PlaybackStateCompat (not served): its content as text. */
public class PlaybackStateCompat extends TextParcelable {
    public PlaybackStateCompat(Parcel parcel) {
        super(parcel);
    }
}
