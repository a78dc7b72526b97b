package app.wiring

import androidx.lifecycle.ViewModelProvider
import com.payment.paymentsdk.b_2
import com.payment.paymentsdk.d_2
import com.payment.paymentsdk.e_2
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.validator.a_2

/**
 * Any other kind yields the d_2 view model; ViewModelProvider returns host's existing instance if
 * present.
 */
class FragmentViewModelSupplier(
    private val host: b_2,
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
            e_2(
                host.requireActivity().application,
                a_2(b_2.a(host)),
            ),
        ).get(d_2::class.java)
    }
}
