package cardform

import com.payment.paymentsdk.creditcard.view.d_2
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails

class PaymentFragmentActions(private val fragment: d_2, val mode: Int) :
    () -> Any? {

    /**
     * Mode 0 calls fragment.d(), modes 2 and 3 pass "kb" and "ks", and any other mode, including
     * 4, navigates back.
     */
    fun handleNavigation() {

        when (mode) {
            0 -> fragment.d()
            2 -> {
                d_2.b(fragment, "kb")
            }
            3 -> {
                d_2.b(fragment, "ks")
            }
            else -> fragment.requireActivity().onBackPressed()
        }

    }

    override fun invoke(): Any? {

        // Navigation modes return Unit, mode 1 builds a helper from the context, and other modes
        // return ptConfig or null.
        return when (mode) {
            1 -> {
                com.payment.paymentsdk.helper.utilities.CurrencyLabels(
                    fragment.requireContext(),
                )
            }
            4, 0, 2, 3 -> {
                handleNavigation()
            }
            else -> {
                fragment.arguments?.getParcelable<PaymentSdkConfigurationDetails?>("ptConfig")
            }
        }

    }
}
