package messaging;

import android.os.Parcel;

import parcels.TextParcelable;

/** Stand-in for an unidentified library Parcelable read by ParcelableFactory (not served): its content as text. */
public class ParcelableEvent extends TextParcelable {
    public ParcelableEvent(Parcel parcel) {
        super(parcel);
    }
}
