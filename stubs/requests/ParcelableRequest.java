package requests;

import android.os.Parcel;

import parcels.TextParcelable;

/** Stand-in for an unidentified library Parcelable read by ParcelableFactory (not served): its content as text. */
public class ParcelableRequest extends TextParcelable {
    public ParcelableRequest(Parcel parcel) {
        super(parcel);
    }
}
