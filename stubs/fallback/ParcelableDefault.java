package fallback;

import android.os.Parcel;

import parcels.TextParcelable;

/** Stand-in for an unidentified library Parcelable read by ParcelableFactory (not served): its content as text. */
public class ParcelableDefault extends TextParcelable {
    public ParcelableDefault(String text) {
        super(text);
    }

    public ParcelableDefault(Parcel parcel) {
        super(parcel);
    }
}
