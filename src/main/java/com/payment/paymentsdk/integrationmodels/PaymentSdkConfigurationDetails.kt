package com.payment.paymentsdk.integrationmodels

import android.os.Parcel
import android.os.Parcelable

/** The payment screens' configuration, passed to them under the "ptConfig" argument. */
class PaymentSdkConfigurationDetails(
    val profileId: String?,
    val serverKey: String?,
    val clientKey: String?,
    val merchantCountryCode: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(profileId)
        dest.writeString(serverKey)
        dest.writeString(clientKey)
        dest.writeString(merchantCountryCode)
    }

    companion object CREATOR : Parcelable.Creator<PaymentSdkConfigurationDetails> {
        override fun createFromParcel(source: Parcel) = PaymentSdkConfigurationDetails(
            source.readString(), source.readString(), source.readString(), source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PaymentSdkConfigurationDetails>(size)
    }
}
