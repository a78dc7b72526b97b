package android.support.v4.media.session;

import android.os.Parcel;

import parcels.TextParcelable;

/** Stand-in for androidx.media's MediaSessionCompat.QueueItem (not served): its content as text. */
public class MediaSessionCompat$QueueItem extends TextParcelable {
    public MediaSessionCompat$QueueItem(Parcel parcel) {
        super(parcel);
    }
}
