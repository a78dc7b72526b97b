// Stand-in for the bank-linking SDK's sheet activity (not served): x() is its view model.
package com.stripe.android.financialconnections

import android.app.Activity
import financial.SheetViewModel

open class FinancialConnectionsSheetActivity : Activity() {
    private val viewModel = SheetViewModel()

    fun x(): SheetViewModel = viewModel
}
