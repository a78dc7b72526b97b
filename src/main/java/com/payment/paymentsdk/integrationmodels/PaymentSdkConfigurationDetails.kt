/*
 * Flattens the 21 properties into a Parcel with writeValue in a fixed order. It rebuilds them by
 * reading 21 values and casting each by position. writeValue records each value's kind, so every
 * property must be of a kind Parcel accepts, or writing throws. Adding a property means changing
 * the written list, the count and the constructor call together.
 */
package com.payment.paymentsdk.integrationmodels

import android.os.Parcel
import android.os.Parcelable
import com.payment.paymentsdk.sharedclasses.base.BaseBillingShippingDetails

/** The payment screens' configuration, passed to them under the "ptConfig" argument. */
class PaymentSdkConfigurationDetails(
    val profileId: String?,
    val serverKey: String?,
    val clientKey: String?,
    val merchantCountryCode: String?,
    val amount: Double? = null,
    val currencyCode: String? = null,
    val cartDescription: String? = null,
    val cartId: String? = null,
    val locale: PaymentSdkLanguageCode = PaymentSdkLanguageCode.EN,
    val billingDetails: BaseBillingShippingDetails? = null,
    val shippingDetails: BaseBillingShippingDetails? = null,
    val transactionClass: String? = null,
    val transactionType: String? = null,
    val callback: String? = null,
    val cardDiscount: List<PaymentSdkCardDiscount>? = null,
    val cardApproval: PaymentSdkCardApproval? = null,
    val alternativePaymentMethods: List<PaymentSdkApms>? = null,
    /** A saved card's token: with it the host shows the tokenization screen. */
    val token: String? = null,
    val pluginName: String? = null,
    val pluginVersion: String? = null,
    val logoUrl: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order here is the parcel layout; e.g. locale is the ninth value written and is read back
     * as v[8].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = listOf(
        profileId, serverKey, clientKey, merchantCountryCode, amount, currencyCode, cartDescription, cartId, locale,
        billingDetails, shippingDetails, transactionClass, transactionType, callback, cardDiscount, cardApproval,
        alternativePaymentMethods, token, pluginName, pluginVersion, logoUrl,
    ).forEach(dest::writeValue)

    /**
     * The list casts cannot check their element types at run time.
     */
    @Suppress("UNCHECKED_CAST")
    companion object CREATOR : Parcelable.Creator<PaymentSdkConfigurationDetails> {
        override fun createFromParcel(source: Parcel): PaymentSdkConfigurationDetails {
            // 21 must equal the number of values written; the class loader lets readValue rebuild
            // the SDK's own types.
            val v = List(21) { source.readValue(PaymentSdkConfigurationDetails::class.java.classLoader) }
            return PaymentSdkConfigurationDetails(
                v[0] as String?, v[1] as String?, v[2] as String?, v[3] as String?, v[4] as Double?, v[5] as String?,
                v[6] as String?, v[7] as String?, v[8] as PaymentSdkLanguageCode, v[9] as BaseBillingShippingDetails?,
                v[10] as BaseBillingShippingDetails?, v[11] as String?, v[12] as String?, v[13] as String?,
                v[14] as List<PaymentSdkCardDiscount>?, v[15] as PaymentSdkCardApproval?, v[16] as List<PaymentSdkApms>?,
                v[17] as String?, v[18] as String?, v[19] as String?, v[20] as String?,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PaymentSdkConfigurationDetails>(size)
    }
}
