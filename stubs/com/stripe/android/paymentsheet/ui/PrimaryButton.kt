// Stand-in for the payments SDK's primary button view (not served): e = its label colour.
package com.stripe.android.paymentsheet.ui

class PrimaryButton(context: android.content.Context) : android.widget.FrameLayout(context) {
    @JvmField var e: Int? = null
}
