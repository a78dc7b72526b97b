package com.payment.paymentsdk.sharedclasses.base

import androidx.fragment.app.Fragment
import com.payment.paymentsdk.PaymentProgressListener
import com.payment.paymentsdk.helper.utilities.DeviceInfoProvider
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.sharedclasses.interfaces.ActivityReturnResult
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.toPaymentSdkTransactionDetails

/**
 * The host activity must implement ActivityReturnResult. Each finish call casts to it and throws
 * ClassCastException if it does not.
 */
open class PaymentFragment : Fragment(), PaymentProgressListener {

    /**
     * This is resolved on first use, so the fragment must be attached then.
     */
    val helper by lazy { DeviceInfoProvider(requireActivity()) }

    /**
     * This starts as true, so the payment counts as in progress until a finish or hideProgress
     * call clears it.
     */
    private var paymentInProgress = true


    fun finishWithError(error: ErrorResponseBody?) {
        val caller = requireActivity() as ActivityReturnResult

        caller.returnErrorToTheCaller(
            sdkError = PaymentSdkError(
                code = error?.code?.toIntOrNull(),
                message = error?.msg,
                trace = error?.trace
            )
        )

        // when request is finished successfully or with error then we have no need to ask the user
        // to finish the payment, so now we can set processing to false
        setInProgress(false)
    }

    fun finishWithValidationError(validationMsg: String) {
        val caller = requireActivity() as ActivityReturnResult

        caller.returnErrorToTheCaller(
            sdkError = PaymentSdkError(
                code = -1,
                message = validationMsg,
                trace = null
            )
        )

        // when request is finished successfully or with error then we have no need to ask the user
        // to finish the payment, so now we can set processing to false
        setInProgress(false)
    }

    fun finishWithResponse(response: TransactionResponseBody) {
        val caller = requireActivity() as ActivityReturnResult
        caller.returnPaymentFinishedToTheCaller(response.toPaymentSdkTransactionDetails())

        // when request is finished successfully or with error then we have no need to ask the user
        // to finish the payment, so now we can set processing to false
        setInProgress(false)
    }

    fun finishWithCancel() {
        val caller = requireActivity() as ActivityReturnResult
        caller.returnCancelToTheCaller()

        // when request is finished successfully or with error then we have no need to ask the user
        // to finish the payment, so now we can set processing to false
        setInProgress(false)
    }

    private fun setInProgress(isInProgress: Boolean) {
        paymentInProgress = isInProgress
        // This is a safe cast. When the fragment is detached or the activity is no listener, only
        // the local flag changes.
        val caller = (activity as? PaymentProgressListener)
        caller?.setPaymentInProgress(isInProgress)
    }

    fun showProgress() {
        setInProgress(true)
    }

    fun hideProgress() {
        setInProgress(false)
    }

    /**
     * This sets only the local flag and never notifies the activity, so state pushed in here is
     * not echoed back.
     */
    final override fun setPaymentInProgress(isInProgress: Boolean) {
        paymentInProgress = isInProgress
    }
}
