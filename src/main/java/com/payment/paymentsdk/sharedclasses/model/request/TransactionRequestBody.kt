package com.payment.paymentsdk.sharedclasses.model.request

import com.google.gson.annotations.SerializedName

/**
 * A request to the gateway. A new transaction carries its cart and customer; a request that names
 * tranRef asks for that transaction of the profile. A card, wallet token or saved-card token pays with it.
 */
data class TransactionRequestBody(
    @SerializedName("payment_type") val paymentType: String? = null,
    @SerializedName("payment_methods") val paymentMethods: List<String?>? = null,
    @SerializedName("cart_amount") val cartAmount: Double? = null,
    @SerializedName("cart_currency") val cartCurrency: String? = null,
    @SerializedName("cart_description") val cartDescription: String? = null,
    @SerializedName("cart_id") val cartId: String? = null,
    @SerializedName("customer_details") val customerDetails: CustomerDetails? = null,
    @SerializedName("locale") val locale: String? = null,
    @SerializedName("profile_id") val merchantId: String? = null,
    @SerializedName("shipping_details") val shippingDetails: CustomerDetails? = null,
    @SerializedName("tran_class") val tranClass: String? = null,
    @SerializedName("tran_type") val tranType: String? = null,
    @SerializedName("callback") val callbackURL: String? = null,
    @SerializedName("device_info") val deviceInfo: PtDeviceInfo? = null,
    @SerializedName("card_discounts") val cardDiscounts: List<CardDiscount?>? = null,
    @SerializedName("card_approval") val cardApproval: CardApproval? = null,
    @SerializedName("tran_ref") val tranRef: String? = null,
    @SerializedName("card_details") val cardDetails: CardDetails? = null,
    @SerializedName("samsung_pay_token") val samsungPayToken: String? = null,
    @SerializedName("token") val token: String? = null,
)
