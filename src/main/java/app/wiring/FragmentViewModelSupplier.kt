package app.wiring

import androidx.lifecycle.ViewModelProvider
import com.payment.paymentsdk.PaymentHostFragment
import com.payment.paymentsdk.PaymentHostViewModel
import com.payment.paymentsdk.PaymentHostViewModelFactory
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.validator.RequestValidator

/**
 * Any other kind yields the PaymentHostViewModel; ViewModelProvider returns host's existing
 * instance if present.
 */
class FragmentViewModelSupplier(
    private val host: PaymentHostFragment,
    private val kind: Int,
) : () -> Any? {
    // kind selects which argument is read, or builds the view model
    override fun invoke(): Any? = when (kind) {
        // Missing arguments give null rather than false, due to the safe call.
        0 -> host.arguments?.getBoolean("ARG_IS_APM_ENABLED", false)
        1 -> host.arguments?.getBoolean("Is_SAM_PAY_ENABLED", false)
        2 -> host.arguments?.getParcelable("configData") as PaymentSdkConfigurationDetails?
        3 -> host.arguments?.getString("samsung_token")
        else -> ViewModelProvider(
            host,
            PaymentHostViewModelFactory(
                host.requireActivity().application,
                RequestValidator(PaymentHostFragment.configOf(host)),
            ),
        ).get(PaymentHostViewModel::class.java)
    }
}
