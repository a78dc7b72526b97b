/*
 * Two Parcelables hold an activity result and an intent-sender request; unlike androidx's classes,
 * neither declares a CREATOR.
 */
package intents

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

// Stand-ins for androidx.activity's ActivityResult and IntentSenderRequest (renamed; read by
// ParcelableFactory 10 and 11), written as their creators read them.

class IntentHolder(@JvmField val resultCode: Int, @JvmField val data: Intent?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resultCode)
        parcel.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(parcel, flags)
    }
}

class IntentSenderHolder(
    @JvmField val intentSender: IntentSender,
    @JvmField val fillInIntent: Intent?,
    @JvmField val flagsMask: Int,
    @JvmField val flagsValues: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(intentSender, flags)
        parcel.writeParcelable(fillInIntent, flags)
        parcel.writeInt(flagsMask)
        parcel.writeInt(flagsValues)
    }
}
