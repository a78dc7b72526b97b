/*
 * Supplies one value from a PaymentSdkActivity on each call: kind 0 returns timeoutTimer's result
 * for the activity's timeoutInMillis, kinds 1 to 3 read flag and configuration extras, and any
 * other kind reads the token.
 */
package app.wiring

import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails

class IntentExtrasSupplier(
    private val activity: PaymentSdkActivity,
    private val kind: Int,
) : () -> Any? {
    // kind selects which value is taken from the launching activity
    override fun invoke(): Any? = when (kind) {
        0 -> PaymentSdkActivity.b.timeoutTimer(activity, activity.timeoutInMillis)
        // Absent boolean extras read as false.
        1 -> activity.intent.getBooleanExtra("ARG_IS_APM_ENABLED", false)
        2 -> activity.intent.getBooleanExtra("Is_SAM_PAY_ENABLED", false)
        3 -> activity.intent.getParcelableExtra("configData") as PaymentSdkConfigurationDetails?
        else -> activity.intent.getStringExtra("samsung_token")
    }
}
