/*
 * Drives the consent pane's view model against a fake linking server. It covers loading the
 * consent payload, accepting consent and moving to the pane the server names, failures kept as
 * Async.Fail, link handling, state reducers and the composed UI. The view model is built through
 * FeatureComponent and InitializerLambda, and the session secret picks the fake session. Work
 * finishes asynchronously, so await polls the state flow while idling the main looper.
 */
package app.dordevik

import android.os.Looper
import androidx.compose.runtime.ComposerImpl
import androidx.lifecycle.SavedStateHandle
import app.config.ConfigModule
import app.connections.ConnectionsModule
import app.di.FeatureComponent
import app.routing.RoutingModule
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.presentation.Async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import replacement.LinkingServer

@RunWith(RobolectricTestRunner::class)
class ConsentPaneTest {
    /**
     * The server URL is passed through the linking.url property, which must be set before any
     * graph is built.
     */
    private val server = LinkingServer().also { System.setProperty("linking.url", it.url) }

    @After
    fun stop() = server.close()

    /** The consent view model as the program builds it: from the feature graph's providers. */
    private fun viewModel(secret: String): ConsentViewModel {
        val feature = FeatureComponent(
            ConfigModule(), ConnectionsModule(), null, SavedStateHandle(), RuntimeEnvironment.getApplication(),
            RoutingModule(), DordeVikService(secret)
        )
        // Id 0 makes the initializer build the consent view model.
        return InitializerLambda(feature, 0).invoke(null) as ConsentViewModel
    }

    /**
     * Polls every 5 ms and idles the main looper each time so posted work runs; after 10 seconds
     * it throws, showing the last state.
     */
    private fun ConsentViewModel.await(done: (ConsentState) -> Boolean): ConsentState {
        val end = System.currentTimeMillis() + 10_000
        while (!done(stateFlow.value)) {
            check(System.currentTimeMillis() < end) { "timed out in ${stateFlow.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return stateFlow.value
    }

    @Test
    fun acceptingConsentMovesToTheNextPaneThatTheApiNames() {
        // The session supplies consent text, one logo, the combined-logo experiment set to
        // treatment, and institution_picker as the next pane.
        server.addSession("cs_1", "Link your bank", listOf("https://logos/a.png"), mapOf("connections_consent_combined_logo" to "treatment"), "institution_picker")
        val viewModel = viewModel("cs_1")

        val loaded = viewModel.await { it.consent is Async.Success }
        val payload = ConsentProperty.INSTANCE.get(loaded)!!.let { (it as Async<*>).value as ConsentPayload }
        assertEquals("Link your bank", payload.content.d)
        assertEquals(listOf("https://logos/a.png"), payload.logos)
        // With the treatment arm and a logo present, hasLogo is true and exactly one exposure
        // event is logged.
        assertTrue(payload.hasLogo)
        assertEquals("experiment.exposure", viewModel.eventTracker.events.single().name)

        // The function reference calls onContinue on the view model, which starts the consent
        // acceptance.
        ConsentRefreshFunction(0, viewModel, ConsentViewModel::class.java, "onContinue", "onContinue()V", 0).invoke()
        val accepted = viewModel.await { it.acceptConsent is Async.Success }
        val manifest = (AcceptConsentProperty.INSTANCE.get(accepted) as Async<*>).value as FinancialConnectionsSessionManifest
        assertEquals(FinancialConnectionsSessionManifest.Pane.INSTITUTION_PICKER, manifest.k)
        // Navigation goes to the route of the returned pane, with consent as the referrer.
        assertEquals("institution_picker?referrer=consent", viewModel.navigationManager.routes.last())
        assertTrue(server.hasConsented("cs_1"))
        assertEquals("click.agree", viewModel.eventTracker.events.last().name)
        // Accepting keeps the already loaded payload in state instead of loading it again.
        assertSame(payload, accepted.consent.value)
    }

    @Test
    fun failuresAreKeptInTheStateAndReported() {
        // No consent text: loading the payload fails; an unknown session fails the consent call.
        server.addSession("cs_2", null, emptyList(), mapOf("connections_consent_combined_logo" to "control"), "success")
        val viewModel = viewModel("cs_2")
        // The failure is kept as Async.Fail holding a NullPointerException, and events are still
        // tracked.
        assertTrue((viewModel.await { it.consent is Async.Fail }.consent as Async.Fail).error is NullPointerException)
        assertTrue(viewModel.eventTracker.events.isNotEmpty())

        val unknown = viewModel("cs_unknown")
        ConsentRefreshFunction(0, unknown, ConsentViewModel::class.java, "onContinue", "onContinue()V", 0).invoke()
        val failed = unknown.await { it.acceptConsent is Async.Fail }.acceptConsent as Async<Any?>
        // A failed acceptance leaves navigation untouched.
        assertTrue(unknown.navigationManager.routes.isEmpty())

        val errors = mutableListOf<Any?>()
        // Id 0 passes the failed Async's error to the given sink.
        ActionDispatcher({ errors += it }, failed, 0).invoke()
        val sheet = or.w_2()
        // The function reference forwards the error to the sheet's onError, which keeps it; the
        // message is the server's reply.
        ErrorReporterFunction(1, sheet, or.w_2::class.java, "onError", "onError(Ljava/lang/Throwable;)V", 0).invoke(errors.single() as Throwable)
        assertEquals("No such session", sheet.errors.single().message)
    }

    @Test
    fun linksOfThePaneRunTheirActions() = runBlocking {
        server.addSession("cs_3", "Title", emptyList(), emptyMap(), "success")
        val viewModel = viewModel("cs_3")
        viewModel.await { it.consent is Async.Success }
        // With no logos and no experiment, hasLogo is false.
        assertFalse((viewModel.stateFlow.value.consent.value as ConsentPayload).hasLogo)

        // The link decides the effect. The data access notice opens with false, and a legal
        // details link, even with a query, opens with true. An https link opens as a URL. Manual
        // entry navigates instead of setting an effect.
        PaneNavigator(viewModel, "stripe://data-access-notice").invoke(this)
        assertEquals(ViewEffect.OpenNotice(false), viewModel.stateFlow.value.viewEffect)
        PaneNavigator(viewModel, "stripe://legal-details-notice?x=1").invoke(this)
        assertEquals(ViewEffect.OpenNotice(true), viewModel.stateFlow.value.viewEffect)
        PaneNavigator(viewModel, "https://example.com/terms").invoke(this)
        assertEquals("https://example.com/terms", (viewModel.stateFlow.value.viewEffect as ViewEffect.OpenUrl).url)
        PaneNavigator(viewModel, "stripe://manual-entry").invoke(this)
        assertEquals("manual_entry?referrer=consent", viewModel.navigationManager.routes.last())

        val state = viewModel.stateFlow.value
        // INSTANCE3 clears only the view effect and keeps the other fields as the same objects;
        // INSTANCE2 returns null for this state.
        val cleared = StateReducer.INSTANCE3(state) as ConsentState
        assertEquals(null, cleared.viewEffect)
        assertSame(state.consent, cleared.consent)
        assertEquals(null, StateReducer.INSTANCE2(state))
    }

    @Test
    fun theConsentUiShowsTheTitleAndTheLogos() {
        val composer = ComposerImpl()
        // Both lambdas emit into one composer; together they record a text holding the title, then
        // a spacer, the logos and another spacer.
        ComposableLambda(ir.g0_2("Title"), 0).invoke(null, composer, 0)
        ComposableLambda(ConsentPayload(ir.g0_2("Title"), listOf("a.png"), true), 1).invoke(null, composer, 0)
        assertEquals(listOf("Text", "Spacer", "Logos", "Spacer"), composer.nodes.map { it.name })
        assertEquals(listOf("Title"), composer.nodes[0].values)
        assertEquals(listOf(listOf("a.png")), composer.nodes[2].values)
    }
}
