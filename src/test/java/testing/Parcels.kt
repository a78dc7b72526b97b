/*
 * Round-trips a Parcelable through a pooled Parcel, and the finally block recycles that Parcel
 * even when reading throws.
 */
package testing

import android.os.Parcel
import android.os.Parcelable

/** Writes [value] to a parcel and reads it back with [creator]. */
fun <T> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T {
    val parcel = Parcel.obtain()
    try {
        value.writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so without rewinding, createFromParcel would
        // read past the data.
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel)
    } finally {
        parcel.recycle()
    }
}
