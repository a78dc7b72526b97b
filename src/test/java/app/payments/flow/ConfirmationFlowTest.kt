/*
 * Robolectric tests that run a deferred-intent confirmation through FlowHandler, using an
 * interceptor lambda whose answer each test picks. They check what the lambda receives, what lands
 * in saved state, what the local payments API records, and how the pending request on the
 * CheckoutHost fragment is settled. Each test instance builds a fresh activity, host and handler.
 * confirm sets the decision, runs the confirmation and then joins the shared Job's children, so
 * launched work is done before anything is asserted. Both local servers are exposed through system
 * properties and closed in stop.
 */
package app.payments.flow

import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import app.analytics.EventTracker
import app.connections.CheckoutHost
import app.connections.PaymentResultHandler
import app.payments.bridge.CanceledResult
import app.payments.bridge.PaymentResult
import app.payments.config.PaymentConfig
import app.payments.confirmation.Cancelled
import app.payments.confirmation.Failure
import app.payments.confirmation.IntentConfig
import app.payments.confirmation.InterceptResult
import app.payments.confirmation.Success
import app.payments.confirmation.Unsupported
import app.payments.link.LinkResult
import app.payments.model.PaymentConfirmParams
import app.payments.model.RetryCandidate
import app.payments.model.SetupCandidate
import app.payments.model.SetupConfirmParams
import app.payments.state.BridgeKind
import app.payments.state.ConfirmationOption
import app.payments.state.FlowState
import app.payments.state.LinkState
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import replacement.PaymentsApi
import replacement.RecordingServer
import up.RequestSink

@RunWith(RobolectricTestRunner::class)
class ConfirmationFlowTest {
    /**
     * The URL is published while the test instance is being built, so it is in place before any
     * tracker sends an event; stop clears it again.
     */
    private val analyticsServer = RecordingServer().also { System.setProperty("analytics.url", it.url) }
    private val api = PaymentsApi("pk_test").also { System.setProperty("payments.api.url", it.url) }
    private val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val host = CheckoutHost().apply {
        hostContext = sb.e_2(screen)
        activeRequest = sb.b_2()
        activeCallback = sb.b_2()
        // commitNow attaches the host right away under the "sheet" tag, so the unsupported test
        // can check that completing the sheet removes it.
        screen.supportFragmentManager.beginTransaction().add(this, "sheet").commitNow()
    }
    /**
     * Each interceptor call records the intent params, the option's payment method id and the
     * shipping details; its fourth argument is ignored.
     */
    private val intercepted = mutableListOf<Any?>()
    /**
     * Parent of the handler's scope, so confirm can wait for whatever the confirmation launched.
     */
    private val work = Job()
    /**
     * Read on every interceptor call, so confirm must set it before the confirmation runs.
     */
    private var decision: InterceptResult = Cancelled
    private val handler = FlowHandler(
        screen,
        { params, option, shipping, _ -> intercepted.addAll(listOf(params, option.paymentMethodId, shipping)); decision },
        FlowState(SavedStateHandle()).apply { intentState = FlowState.IntentState("intent") },
        Provider { IntentConfig("pk_test", "acct_1") },
        EventTracker(RequestSink(), qs.g_2(), wp.a_2(), Dispatchers.Unconfined),
        PaymentResultHandler(host),
        CoroutineScope(work),
    )

    @After
    fun stop() {
        System.clearProperty("analytics.url")
        System.clearProperty("payments.api.url")
        analyticsServer.close()
        api.close()
    }

    private fun confirm(candidate: Any?, result: InterceptResult, details: Map<String, Any?>? = null) {
        decision = result
        val config = PaymentConfig(PaymentConfig.Selection(candidate), PaymentConfig.Settings(details))
        runBlocking {
            DeferredIntentConfirmation(config, handler, ConfirmationOption("pm_1")).invoke(this)
            // toList takes a snapshot of the children, so only jobs launched by the time invoke
            // returns are joined.
            work.children.toList().joinAll()
        }
    }

    /** What the host's pending call is settled with when the flow confirms [result]. */
    private fun settled(candidate: Any?, result: InterceptResult): Any? {
        // Each call gets its own request, so two settlements in one test can be read apart.
        val request = sb.b_2().also { host.activeRequest = it }
        confirm(candidate, result)
        return request.value
    }

    /**
     * Throws NullPointerException if the host has already cleared its request.
     */
    private fun delivered() = host.activeRequest!!.value as Map<*, *>

    private fun errorCode() = (delivered()["error"] as Map<*, *>)["code"]

    @Test
    fun unsupportedConfirmationCompletesTheSheetAtTheHost() {
        val request = host.activeRequest!!
        // The "checked" entry is dropped: the interceptor receives only name and address as
        // shipping.
        confirm(SetupCandidate("pm_1"), Unsupported("done"), mapOf("name" to "Ann", "address" to "Main St", "checked" to true))
        // Runs the main-thread work posted by completion, including removing the host fragment.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("intent", "pm_1", mapOf("name" to "Ann", "address" to "Main St")), intercepted)
        assertEquals("Unsupported", handler.state.savedState.get<String>("KEY_DEFERRED_INTENT_CONFIRMATION_TYPE"))
        // Completion settles the request with an empty map, and the host then clears its request
        // and callback.
        assertEquals(emptyMap<String, Any>(), request.value)
        assertNull(host.activeRequest)
        assertNull(host.activeCallback)
        assertNull(screen.supportFragmentManager.findFragmentByTag("sheet"))
    }

    @Test
    fun successOfASetupOrRetryCompletesTheSheetAtTheHost() {
        assertEquals(emptyMap<String, Any>(), settled(SetupCandidate("pm_1"), Success("saved")))
        assertEquals(emptyMap<String, Any>(), settled(RetryCandidate("pm_1"), Success("again")))
    }

    @Test
    fun failureConfirmsItsIntentAtThePaymentsApiAndSettlesTheHost() {
        val setup = api.addSetupIntent("seti_1")
        assertEquals(emptyMap<String, Any>(), settled(RetryCandidate("pm_1"), Failure(SetupConfirmParams(setup, "pm_1"))))
        assertEquals("succeeded", api.setupIntents["seti_1"]!!.status)
        assertEquals("acct_1", api.requests.last().headers["account"])

        val payment = api.addPaymentIntent("pi_1")
        assertEquals(emptyMap<String, Any>(), settled(SetupCandidate("pm_1"), Failure(PaymentConfirmParams(payment, "pm_2"))))
        assertEquals("succeeded", api.paymentIntents["pi_1"]!!.status)
        assertEquals("pm_2", api.paymentIntents["pi_1"]!!.paymentMethod)

        // "seti_9" was never added to the API, so confirming it fails; the expected message names
        // only the part before "_secret".
        val refused = settled(RetryCandidate("pm_1"), Failure(SetupConfirmParams("seti_9_secret_1", "pm_1"))) as Map<*, *>
        assertEquals("No such setup intent: seti_9", (refused["error"] as Map<*, *>)["message"])
        assertEquals("Failure", handler.state.savedState.get<String>("KEY_DEFERRED_INTENT_CONFIRMATION_TYPE"))
    }

    @Test
    fun cancelledDecisionCancelsAndNoCandidateFailsFirst() {
        confirm(SetupCandidate("pm_1"), Cancelled)
        assertEquals("Canceled", errorCode())

        intercepted.clear()
        // A null candidate throws IllegalArgumentException before the interceptor runs, so nothing
        // is recorded.
        val failure = runCatching { confirm(null, Unsupported("done")) }.exceptionOrNull()
        assertTrue(failure is IllegalArgumentException)
        assertEquals(emptyList<Any?>(), intercepted)
    }

    @Test
    fun walletResultsEndOrRetryTheFlow() {
        // Index 0 takes wallet results; a wallet cancel settles with the "Canceled" error code.
        FlowResultCallback(handler, 0).invoke(LinkResult.Cancelled)
        assertEquals("Canceled", errorCode())

        val launched = mutableListOf<Any?>()
        handler.linkLauncher = object : ActivityResultLauncher<Any>() {
            override fun launch(input: Any, options: ActivityOptionsCompat?) { launched += input }
            override fun unregister() {}
            override fun getContract(): ActivityResultContract<Any, *> = throw UnsupportedOperationException()
        }
        handler.state.linkConfig = "wallet config"
        // With a wallet config present, a failure is stored as link state and the launcher is
        // started again with that config, instead of settling.
        FlowResultCallback(handler, 0).invoke(LinkResult.Failed("declined"))
        assertEquals(LinkState("declined", BridgeKind.Link), handler.state.linkState)
        assertEquals(listOf<Any?>("wallet config"), launched)

        handler.state.linkConfig = null
        // Without a config, the same failure settles with "Failed" and sends exactly one
        // "link_failed" event.
        FlowResultCallback(handler, 0).invoke(LinkResult.Failed("declined"))
        assertEquals("Failed", errorCode())
        assertEquals(listOf("link_failed"), analyticsServer.requests.map { it.form["event"] })

        // Index 1 takes payment results.
        FlowResultCallback(handler, 1).invoke(CanceledResult as PaymentResult)
        assertEquals("Canceled", errorCode())
        val request = host.activeRequest!!
        FlowResultCallback(handler, 0).invoke(LinkResult.Completed("pm_9"))
        // A completed wallet payment settles with the empty completion map.
        assertEquals(emptyMap<String, Any>(), request.value)
    }

    @Test
    fun keysComeFromTheCurrentConfig() {
        // The index picks which value of the current IntentConfig the provider returns.
        assertEquals("pk_test", PublishableKeyProvider(handler, 0).invoke())
        assertEquals("acct_1", PublishableKeyProvider(handler, 1).invoke())
    }
}
