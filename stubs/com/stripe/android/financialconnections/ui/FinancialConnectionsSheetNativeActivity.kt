// Stand-in for the bank-linking SDK's native sheet activity (not served): x() is its view model.
package com.stripe.android.financialconnections.ui

import android.app.Activity
import or.w_2

open class FinancialConnectionsSheetNativeActivity : Activity() {
    private val viewModel = w_2()

    fun x(): w_2 = viewModel
}
