/*
 * Puts several fragment actions behind one no-argument function chosen by mode. Mode 1 builds
 * currency labels from the fragment's context. Modes 0, 2, 3 and 4 run navigation and return Unit.
 * Any other mode returns the "ptConfig" parcelable from the fragment arguments, or null when it is
 * absent.
 */
package cardform

import com.payment.paymentsdk.creditcard.view.CreditCardFragment
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails

class PaymentFragmentActions(private val fragment: CreditCardFragment, val mode: Int) :
    () -> Any? {

    /**
     * Mode 0 calls fragment.cancelTransaction(), modes 2 and 3 pass "kb" and "ks", and any other mode, including
     * 4, navigates back.
     */
    fun handleNavigation() {

        when (mode) {
            0 -> fragment.cancelTransaction()
            2 -> {
                CreditCardFragment.pickCountry(fragment, "kb")
            }
            3 -> {
                CreditCardFragment.pickCountry(fragment, "ks")
            }
            else -> fragment.requireActivity().onBackPressed()
        }

    }

    override fun invoke(): Any? {

        return when (mode) {
            1 -> {
                com.payment.paymentsdk.helper.utilities.CurrencyLabels(
                    fragment.requireContext(),
                )
            }
            // Through invoke, the back-navigation branch of handleNavigation is reached only by
            // mode 4, since mode 1 is caught above.
            4, 0, 2, 3 -> {
                handleNavigation()
            }
            else -> {
                fragment.arguments?.getParcelable<PaymentSdkConfigurationDetails?>("ptConfig")
            }
        }

    }
}
