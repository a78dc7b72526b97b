/*
 * Hosts the alternative-payment screen. It reads the merchant configuration from its arguments,
 * hands device info and a request builder to ApmsViewModel, and reacts to the view model's
 * streams. View state is rendered onto the inflated layout, and navigation requests add another
 * fragment over the activity content. Error, success and cancel events end the SDK flow through
 * PaymentFragment's finish methods. Errors that are not TransactionResult.Error become an
 * ErrorResponseBody with code "-1" and a network or generic message.
 */
package com.payment.paymentsdk.apms.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.payment.paymentsdk.R
import com.payment.paymentsdk.apms.viewmodel.ApmsViewModel
import com.payment.paymentsdk.apms.viewmodel.ApmsViewModelFactory
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.base.PaymentFragment
import com.payment.paymentsdk.sharedclasses.model.TransactionResult
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody

internal class ApmsFragment : PaymentFragment() {
    /**
     * Read lazily on first access, so it only has a value once arguments are attached, as
     * newInstance does under the same "ptConfig" key.
     */
    private val configDetails by lazy { arguments?.getParcelable<PaymentSdkConfigurationDetails>("ptConfig") }
    private val viewModel: ApmsViewModel by viewModels { ApmsViewModelFactory() }

    companion object {
        fun newInstance(ptConfig: PaymentSdkConfigurationDetails): ApmsFragment {
            val fragment = ApmsFragment()
            val args = Bundle()
            args.putParcelable("ptConfig", ptConfig)
            fragment.arguments = args
            return fragment
        }
    }

    private fun observeViewModel(rootView: View) {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState -> viewState.render(rootView) }
        viewModel.navigationState.observe(viewLifecycleOwner) {
            it.getContent()?.let { fragment -> addContentFragment(fragment) }
        }
        // Any emitted result, whatever its value, only shows the progress indicator here.
        viewModel.resultState.observe(viewLifecycleOwner) { showProgress() }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            it.getContent()?.finishSdk()
        }
        viewModel.successEvent.observe(viewLifecycleOwner) { it.getContent()?.returnResponse() }
        viewModel.cancelEvent.observe(viewLifecycleOwner) { it.getContent()?.cancelTransaction() }
    }

    private fun addContentFragment(fragment: Fragment) {
        // Uses the activity's fragment manager, so the new fragment sits over the whole activity
        // content rather than inside this fragment's view.
        val fm: FragmentManager = requireActivity().getSupportFragmentManager()
        val trans = fm.beginTransaction()
        trans.add(android.R.id.content, fragment, "")
        trans.commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_sam_pay, container, false)
        viewModel.setDeviceInfo(
            helper.collectDeviceInfo(
                configDetails?.pluginName ?: "",
                configDetails?.pluginVersion ?: ""
            )
        )
        observeViewModel(rootView)
        // Throws if the fragment was created without a "ptConfig" argument, since configDetails is
        // then null.
        viewModel.setRequestBuilder(viewModel.createRequestBuilder(configDetails!!))

        return rootView
    }

    // The outcomes that the view model's events carry, handed to the host activity.
    private fun TransactionResult.finishSdk() = finishWithError(
        (this as? TransactionResult.Error)?.errorResponseBody ?: ErrorResponseBody(
            "-1",
            getString(if (this == TransactionResult.NetworkError) R.string.payment_sdk_error_network else R.string.payment_sdk_error_generic),
        ),
    )

    private fun TransactionResponseBody.returnResponse() = finishWithResponse(this)

    /**
     * Cancel events carry Unit, so this extension only exists to finish with a cancel result.
     */
    private fun Unit.cancelTransaction() = finishWithCancel()
}
