// Stand-in for the payments SDK's address element activity (not served): c its view model (lazy);
// t(activity) is R8's accessor of its navigation host, whose r.a is the screen's nav controller.
package com.stripe.android.paymentsheet.addresselement

import android.app.Activity
import ft.m_2

open class AddressElementActivity : Activity() {
    @JvmField val c: Lazy<m_2> = lazy { m_2() }

    companion object {
        @JvmStatic
        fun t(activity: AddressElementActivity): AddressElementActivity = activity
    }

    /** The navigation host: r.a = the nav controller, r.b = the dismiss action (the view model's navigator). */
    val r: m_2.Navigator get() = c.value.r
}
