package requests;

import android.os.Parcel;

import parcels.TextParcelable;

/** Stand-in for an unidentified library Parcelable read by ParcelableFactory (not served): its content as text. */
public class ParcelableResponse extends TextParcelable {
    public ParcelableResponse(Parcel parcel) {
        super(parcel);
    }
}
