package android.support.v4.media;

import android.os.Parcel;

import parcels.TextParcelable;

/** Stand-in for androidx.media's MediaBrowserCompat.MediaItem (not served): its content as text. */
public class MediaBrowserCompat$MediaItem extends TextParcelable {
    public MediaBrowserCompat$MediaItem(Parcel parcel) {
        super(parcel);
    }
}
