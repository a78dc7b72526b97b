package com.payment.paymentsdk.helper.extensions

/** Kotlin callers' form of ExtensionsKt.toJson. */
fun Any.toJson(): String = ExtensionsKt.toJson(this)
