package bundles;

import android.os.Parcel;

import parcels.TextParcelable;

/** Stand-in for an unidentified library Parcelable read by ParcelableFactory (not served): its content as text. */
public class ParcelableBundle extends TextParcelable {
    public ParcelableBundle(Parcel parcel) {
        super(parcel);
    }
}
