// Stand-in for the payments SDK's CVC recollection activity (not served): i = its view model (lazy).
package com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection

open class CvcRecollectionActivity : android.app.Activity() {
    @JvmField val i: Lazy<cvc.CvcViewModel> = lazy { cvc.CvcViewModel() }
}
