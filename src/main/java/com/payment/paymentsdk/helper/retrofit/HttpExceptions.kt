package com.payment.paymentsdk.helper.retrofit

import retrofit2.HttpException

/** Kotlin callers' form of ResponseExtensionsKt.bodyString. */
fun HttpException.bodyString(): String? = ResponseExtensionsKt.bodyString(this)
