package com.payment.paymentsdk.integrationmodels

/** An error handed to the host app: the gateway's code (-1 for a validation error), message and trace. */
data class PaymentSdkError(val code: Int?, val message: String?, val trace: String?)
