/*
 * Reads the fragment's launch arguments: branch 0 gives the "ptConfig" configuration, any other
 * branch the "ptsa" string.
 */
package app.samsungpay

import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.samsungpay.view.SamsungPayFragment

class ArgumentsReader(
    private val fragment: SamsungPayFragment,
    private val branch: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (branch) {
            // Null when the fragment has no arguments or the key is absent.
            0 -> fragment.arguments?.getParcelable<PaymentSdkConfigurationDetails>("ptConfig")
            else -> fragment.arguments?.getString("ptsa")
        }
    }
}
