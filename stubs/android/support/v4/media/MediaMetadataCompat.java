package android.support.v4.media;

import android.os.Parcel;

import parcels.TextParcelable;

/** Stand-in for androidx.media's MediaMetadataCompat (not served): its content as text. */
public class MediaMetadataCompat extends TextParcelable {
    public MediaMetadataCompat(Parcel parcel) {
        super(parcel);
    }
}
