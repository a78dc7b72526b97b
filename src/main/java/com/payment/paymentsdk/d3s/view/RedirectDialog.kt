/*
 * newInstance puts four strings into the arguments, and onCreateView loads redirectUrl in a
 * JavaScript-enabled WebView that watches every navigation. A URL that starts with returnUrl is
 * not loaded; instead it starts QueryViewModel.fetchTransaction with tranRef and profileId.
 * onViewCreated forwards the view model's result, error reply and failure message to the hosting
 * activity, which must implement ActivityReturnResult.
 */
package com.payment.paymentsdk.d3s.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.wiring.ViewModelFactorySupplier
import com.payment.paymentsdk.d3s.viewmodel.QueryViewModel
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.sharedclasses.interfaces.ActivityReturnResult

/**
 * The 3-D Secure (or payment method) page that the gateway sends the payer to, in a web view. When
 * the page goes on to the return URL the payment is over: the transaction is queried and handed to
 * the payment activity. Closing the page cancels the payment.
 */
class RedirectDialog : DialogFragment() {
    private val viewModel by viewModels<QueryViewModel>(factoryProducer = ViewModelFactorySupplier.instance)
    /**
     * A getter, so the cast runs at each use; an activity that does not implement
     * ActivityReturnResult throws ClassCastException only then.
     */
    private val caller get() = requireActivity() as ActivityReturnResult

    companion object {
        fun newInstance(profileId: String?, redirectUrl: String?, returnUrl: String?, tranRef: String?) = RedirectDialog().apply {
            arguments = bundleOf("profileId" to profileId, "redirectUrl" to redirectUrl, "returnUrl" to returnUrl, "tranRef" to tranRef)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        return WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                @Deprecated("Called by the platform before API 24 and by the new overload's default")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Without a returnUrl argument nothing is intercepted; a prefix match is
                    // enough, so the return URL followed by a query string also ends the page.
                    if (!url.startsWith(args.getString("returnUrl") ?: return false)) return false
                    // tranRef and profileId must be in the arguments, or !! throws; returning true
                    // stops the web view from loading the return page itself.
                    viewModel.fetchTransaction(args.getString("tranRef")!!, args.getString("profileId")!!)
                    return true
                }
            }
            loadUrl(args.getString("redirectUrl")!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.result().observe(viewLifecycleOwner, Observer { caller.returnPaymentFinishedToTheCaller(it) })
        viewModel.error().observe(viewLifecycleOwner, Observer {
            // The gateway's code is text; a code that is not an integer becomes a null code.
            caller.returnErrorToTheCaller(PaymentSdkError(it.code?.toIntOrNull(), it.msg, it.trace))
        })
        // status carries a string resource id, which is turned into the message here; code and
        // trace stay null.
        viewModel.status().observe(viewLifecycleOwner, Observer { caller.returnErrorToTheCaller(PaymentSdkError(null, getString(it), null)) })
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs when the dialog is cancelled, such as by the back key, not when it is dismissed by
        // code.
        caller.returnCancelToTheCaller()
    }
}
