package index

import android.os.Parcel
import android.os.Parcelable

/** Stand-in for Compose's default lazy-list key (not served): an index. */
class ParcelableIndex(@JvmField val index: Int) : Parcelable {
    /**
     * Unlike Compose's key, no CREATOR is given, so an index is written but cannot be read back.
     */
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(index)
}
