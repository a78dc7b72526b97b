/*
 * Flattens the five values into a Parcel in declaration order, and createFromParcel reads them
 * back in exactly that order, so the two methods must change together.
 */
package com.payment.paymentsdk.integrationmodels

import android.os.Parcel
import android.os.Parcelable

/** What a host app gives QuerySdkActivity.queryTransaction: the merchant's keys and the transaction to look up. */
class PaymentSDKQueryConfiguration(
    val serverKey: String?,
    val clientKey: String?,
    val merchantCountryCode: String,
    val transactionReference: String,
    val profileID: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(serverKey)
        dest.writeString(clientKey)
        dest.writeString(merchantCountryCode)
        dest.writeString(transactionReference)
        dest.writeString(profileID)
    }

    companion object CREATOR : Parcelable.Creator<PaymentSDKQueryConfiguration> {
        /**
         * The two keys may be null; the other three are asserted with !! and throw
         * NullPointerException when a null was written.
         */
        override fun createFromParcel(source: Parcel) = PaymentSDKQueryConfiguration(
            source.readString(), source.readString(), source.readString()!!, source.readString()!!, source.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<PaymentSDKQueryConfiguration>(size)
    }
}
