/*
 * Maps the gateway's transaction reply with Gson and turns it into the SDK's
 * PaymentSdkTransactionDetails for the host app.
 */
package com.payment.paymentsdk.sharedclasses.model.response

import com.google.gson.annotations.SerializedName
import com.payment.paymentsdk.integrationmodels.PaymentResult
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails

/** The gateway's reply about a transaction; redirectUrl is set while the payer still has a page to visit. */
data class TransactionResponseBody(
    @SerializedName("tran_ref") val tranRef: String?,
    @SerializedName("tran_type") val tranType: String?,
    @SerializedName("cart_id") val cartId: String?,
    @SerializedName("cart_description") val cartDescription: String?,
    @SerializedName("cart_currency") val cartCurrency: String?,
    @SerializedName("cart_amount") val cartAmount: String?,
    @SerializedName("redirect_url") val redirectUrl: String?,
    @SerializedName("return") val returnX: String?,
    @SerializedName("payment_result") val paymentResult: PaymentResult?,
)

/**
 * Copies field by field and drops returnX. cart_amount stays the String it was received as, and
 * any null field stays null.
 */
fun TransactionResponseBody.toPaymentSdkTransactionDetails() = PaymentSdkTransactionDetails(
    transactionReference = tranRef,
    transactionType = tranType,
    cartID = cartId,
    cartDescription = cartDescription,
    cartCurrency = cartCurrency,
    cartAmount = cartAmount,
    redirectUrl = redirectUrl,
    paymentResult = paymentResult,
)
