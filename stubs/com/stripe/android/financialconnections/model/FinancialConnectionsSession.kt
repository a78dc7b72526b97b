// Stand-in for the bank-linking SDK's session (not served): what the sheet's result carries.
package com.stripe.android.financialconnections.model

class FinancialConnectionsSession(
    val id: String,
    val clientSecret: String,
    val livemode: Boolean,
    val accountIds: List<String>,
)
