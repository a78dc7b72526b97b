package com.google.android.gms.tapandpay.issuer

/** A wallet token as Play services' TapAndPay gives it (the class is looked up by name). */
class TokenInfo(
    val issuerTokenId: String, val fpanLastFour: String, val dpanLastFour: String, val issuerName: String,
    val tokenState: Int, val network: Int, val tokenServiceProvider: Int,
)
