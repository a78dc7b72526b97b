// Stand-in for the payments SDK's customer sheet activity (not served): w() is its view model,
// K.b reads the current form state, J holds the screen's entries, handleViewAction takes (keeps) a
// view action.
package com.stripe.android.customersheet

import android.app.Activity
import kotlinx.coroutines.flow.MutableStateFlow

open class CustomerSheetActivity : Activity() {
    class FieldState(@JvmField val b: () -> Any?)

    class SheetViewModel(@JvmField val K: FieldState, @JvmField val J: MutableStateFlow<Any?>) {
        val viewActions = mutableListOf<Any?>()

        fun handleViewAction(action: Any?) {
            viewActions += action
        }
    }

    var viewModel: SheetViewModel? = null

    fun w(): SheetViewModel = viewModel!!
}
