/*
 * Lets Android rebuild a SavedState from a Parcel. The ClassLoaderCreator form passes its loader
 * on, and the plain form passes null. Every index gives a SavedState.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import bottomsheet.SavedState;

/**
 * Creator of saved states shared by several classes, picked by index: 7 is the sheet's SavedState,
 * the only one in this program.
 */
public final class IndexedCreator implements Parcelable.ClassLoaderCreator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new SavedState(parcel, classLoader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new SavedState(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        // The array is a SavedState array whatever the index.
        return new SavedState[size];
    }
}
