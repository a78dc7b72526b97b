/*
 * Shows a short toast with the generic payment error text; the Boolean argument is ignored.
 */
package app.samsungpay

import android.widget.Toast
import com.payment.paymentsdk.R
import com.payment.paymentsdk.samsungpay.view.SamsungPayFragment

class GenericErrorToast(private val fragment: SamsungPayFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(error: Boolean) {
        // requireContext throws if the fragment is not attached.
        Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.payment_sdk_error_generic),
            Toast.LENGTH_SHORT
        ).show()
    }
}
