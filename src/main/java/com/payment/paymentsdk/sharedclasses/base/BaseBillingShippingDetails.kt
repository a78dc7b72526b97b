package com.payment.paymentsdk.sharedclasses.base

import java.io.Serializable

/** A billing or shipping address; the card screen's address fields write into it. */
open class BaseBillingShippingDetails(
    var name: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var addressLine: String? = null,
    var city: String? = null,
    var state: String? = null,
    var countryCode: String? = null,
    var zip: String? = null,
) : Serializable
