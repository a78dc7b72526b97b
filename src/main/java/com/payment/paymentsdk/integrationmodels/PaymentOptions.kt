/*
 * Public payment options, and the conversions that turn them into request models. The conversions
 * copy fields by position into CardDiscount, CardApproval and CustomerDetails, so their argument
 * order must match those constructors.
 */
package com.payment.paymentsdk.integrationmodels

import com.payment.paymentsdk.sharedclasses.base.BaseBillingShippingDetails
import com.payment.paymentsdk.sharedclasses.model.request.CardApproval
import com.payment.paymentsdk.sharedclasses.model.request.CardDiscount
import com.payment.paymentsdk.sharedclasses.model.request.CustomerDetails
import java.io.Serializable

/** The language of the payment pages; the request carries its lower-case code. */
enum class PaymentSdkLanguageCode {
    EN, AR, FR, TR, UR;

    /**
     * So string templates and toString give the code, e.g. AR gives "ar".
     */
    override fun toString() = name.lowercase()
}

/** An alternative payment method that the APM screen offers. */
enum class PaymentSdkApms { STC_PAY, KNET_DEBIT, KNET_CREDIT, VALU, FAWRY, MEEZA_QR, OMAN_NET, AMAN, URPAY, UNION_PAY }

/** The method's id in a request: its name in lower case without underscores ("stcpay"). */
fun PaymentSdkApms.getName(): String = name.lowercase().replace("_", "")

/** A discount for cards whose numbers start with one of the given prefixes. */
class PaymentSdkCardDiscount(
    val discountCards: List<String>,
    val discountValue: Double,
    val discountTitle: String,
    val isPercentage: Boolean,
) : Serializable

/**
 * The prefixes travel as one comma-joined string, e.g. ["4111", "5200"] gives "4111,5200"; the
 * type is "percentage" or "fixed".
 */
fun PaymentSdkCardDiscount.toCardDiscounts() =
    CardDiscount(discountCards.joinToString(","), discountValue, discountTitle, if (isPercentage) "percentage" else "fixed")

/** A merchant URL that approves a card by its first binLength digits before payment. */
class PaymentSdkCardApproval(val validationUrl: String, val binLength: Int, val blockIfNoResponse: Boolean) : Serializable

fun PaymentSdkCardApproval.toCardApproval() = CardApproval(validationUrl, binLength, blockIfNoResponse)

/**
 * The same address fields as toShippingDetails, plus the payer's ip as the last argument.
 */
fun BaseBillingShippingDetails.customerDetails(ip: String) =
    CustomerDetails(name, email, phone, addressLine, city, state, countryCode, zip, ip)

/**
 * The last argument, the ip, is null for a shipping address.
 */
fun BaseBillingShippingDetails.toShippingDetails() =
    CustomerDetails(name, email, phone, addressLine, city, state, countryCode, zip, null)
