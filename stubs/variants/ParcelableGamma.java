package variants;

import android.os.Parcel;

import parcels.TextParcelable;

/** Stand-in for an unidentified library Parcelable read by ParcelableFactory (not served): its content as text. */
public class ParcelableGamma extends TextParcelable {
    public ParcelableGamma(Parcel parcel) {
        super(parcel);
    }
}
