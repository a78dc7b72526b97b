/*
 * Rebuilds a SavedAccount from a Parcel and makes typed arrays for it, as Parcelable requires.
 */
package app.veltevex

import android.os.Parcel
import android.os.Parcelable

/** Merged Parcelable creators; 4: SavedAccount, its six strings in the order they were written. */
class SavedAccountCreator(private val kind: Int) : Parcelable.Creator<SavedAccount> {
    /**
     * Strings come back in write order; a null third or fifth string makes !! throw
     * NullPointerException.
     */
    override fun createFromParcel(parcel: Parcel) = SavedAccount(
        parcel.readString(), parcel.readString(), parcel.readString()!!, parcel.readString(), parcel.readString()!!, parcel.readString()
    )

    override fun newArray(size: Int): Array<SavedAccount?> = arrayOfNulls(size)
}
