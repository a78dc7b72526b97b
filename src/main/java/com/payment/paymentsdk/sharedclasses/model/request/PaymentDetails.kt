/*
 * Holds the nested blocks of a gateway request, as Gson maps them. Each SerializedName is the JSON
 * key, so a Kotlin property can be renamed freely, but changing a key changes what is sent.
 */
package com.payment.paymentsdk.sharedclasses.model.request

import com.google.gson.annotations.SerializedName

/** A customer's (or, without ip, a shipping) address in a request. */
data class CustomerDetails(
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("street1") val street1: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("zip") val zip: String?,
    @SerializedName("ip") val ip: String?,
)

/**
 * An entry of card_discounts. All four fields are non-null, so Gson always writes all four keys.
 */
data class CardDiscount(
    @SerializedName("discount_cards") val discountCards: String,
    @SerializedName("discount_value") val discountValue: Double,
    @SerializedName("discount_title") val discountTitle: String,
    @SerializedName("discount_type") val discountType: String,
)

/**
 * Card approval settings. bin_length and block_if_no_response are primitives, so they are always
 * written, 0 and false included.
 */
data class CardApproval(
    @SerializedName("validation_url") val validationUrl: String,
    @SerializedName("bin_length") val binLength: Int,
    @SerializedName("block_if_no_response") val blockIfNoResponse: Boolean,
)

/** The card that the card screen pays with. */
data class CardDetails(
    @SerializedName("pan") val pan: String,
    @SerializedName("expiry_month") val expiryMonth: Int,
    @SerializedName("expiry_year") val expiryYear: Int,
    @SerializedName("cvv") val cvv: String,
)
