package com.payment.paymentsdk.integrationmodels

import com.google.gson.annotations.SerializedName

/** A transaction as the host app receives it. */
data class PaymentSdkTransactionDetails(
    val transactionReference: String?,
    val transactionType: String?,
    val cartID: String?,
    val cartDescription: String?,
    val cartCurrency: String?,
    val cartAmount: String?,
    val redirectUrl: String?,
    val paymentResult: PaymentResult?,
)

/** The gateway's verdict on a transaction ("A" approved, "D" declined, ...). */
data class PaymentResult(
    @SerializedName("response_status") val responseStatus: String?,
    @SerializedName("response_code") val responseCode: String?,
    @SerializedName("response_message") val responseMessage: String?,
    @SerializedName("transaction_time") val transactionTime: String?,
)
