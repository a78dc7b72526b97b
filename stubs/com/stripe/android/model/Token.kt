// Stand-in for the payments SDK's token (not served): a bank account token of the bank-linking
// sheet's result.
package com.stripe.android.model

class Token(val id: String, val type: String, val created: Long, val livemode: Boolean, val used: Boolean)
