package com.stripe.android.view

import android.content.Context
import android.widget.FrameLayout

/**
 * Stand-in for the payments SDK's country field (not served): the selected country code, an error
 * text, and the layout of its dropdown items ([v1], a layout whose root is a TextView).
 */
class CountryTextInputLayout(context: Context) : FrameLayout(context) {
    @JvmField
    var v1: Int = android.R.layout.simple_list_item_1
    var selectedCountryCode: String? = null
    var error: CharSequence? = null
        private set
    var errorEnabled: Boolean = false
        private set

    fun setError(text: String?) {
        error = text
    }

    fun setErrorEnabled(enabled: Boolean) {
        errorEnabled = enabled
    }
}
