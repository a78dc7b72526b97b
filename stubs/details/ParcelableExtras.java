package details;

import android.os.Parcel;

import parcels.TextParcelable;

/** Stand-in for an unidentified library Parcelable read by ParcelableFactory (not served): its content as text. */
public class ParcelableExtras extends TextParcelable {
    public ParcelableExtras(Parcel parcel) {
        super(parcel);
    }
}
