package state

import android.os.Parcel
import android.os.Parcelable

// Stand-ins for Compose's saveable snapshot states of a Float, Int and Long (not served for
// Android), written as their value.

class RatingFloat(@JvmField var value: Float) : Parcelable {
    /**
     * Lacking Compose's CREATOR, these can't be read back from a parcel.
     */
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeFloat(value)
}

class RatingInt(@JvmField var value: Int) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(value)
}

class RatingLong(@JvmField var value: Long) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(value)
}
