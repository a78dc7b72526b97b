// Stand-in for Play services' wallet class TokenInfo (TapAndPay, not served): the token's fields
// that the wallet token lookup (app/tasks/TaskDispatcher kind 3) reads by name.
package com.google.android.gms.tapandpay.issuer

/** A wallet token as Play services' TapAndPay gives it (the class is looked up by name). */
class TokenInfo(
    val issuerTokenId: String, val fpanLastFour: String, val dpanLastFour: String, val issuerName: String,
    val tokenState: Int, val network: Int, val tokenServiceProvider: Int,
)
