package titled

import android.os.Parcel
import android.os.Parcelable

/** Stand-in for fragment's launched-fragment info (not served): a request code and a fragment's name. */
class ParcelableTitled(@JvmField val requestCode: Int, @JvmField val who: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(who)
        parcel.writeInt(requestCode)
    }
}
