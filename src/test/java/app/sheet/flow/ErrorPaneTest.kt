/*
 * Tests an error pane's view model against a local linking server. The view model is built through
 * its initializer from a feature graph whose service gets a session secret, then polled until its
 * payload loads. Its actions are judged by the single message they send to the flow's coordinator,
 * or by the last route the navigation manager records. Other click actions and the pane's content
 * lambdas are checked separately, the latter built by reflection.
 */
package app.sheet.flow

import android.os.Looper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.config.ConfigModule
import app.connections.ConnectionsModule
import app.di.FeatureComponent
import app.dordevik.DordeVikService
import app.routing.RoutingModule
import app.state.ErrorState
import app.state.SavedStateHolder
import com.stripe.android.financialconnections.presentation.Async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import replacement.LinkingServer

@RunWith(RobolectricTestRunner::class)
class ErrorPaneTest {
    /**
     * The server's URL is set under linking.url as each test instance is created, before any view
     * model is built.
     */
    private val server = LinkingServer().also { System.setProperty("linking.url", it.url) }
    /**
     * One handle for the whole test, so an error saved into it is seen by every view model built
     * after that.
     */
    private val handle = SavedStateHandle()

    @After
    fun stop() = server.close()

    /** The pane's file-private content lambda, made as the pane's own code makes it. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> make(name: String, vararg args: Any?): T {
        // Takes the first declared constructor with the right parameter count whose reference
        // parameters accept the arguments; primitive parameters accept anything, so boxed true or
        // 0 match them.
        val constructor = Class.forName("app.sheet.flow.$name").declaredConstructors.first { c ->
            c.parameterCount == args.size && c.parameterTypes.zip(args).all { (type, arg) -> type.isPrimitive || type.isInstance(arg) }
        }
        // The content lambdas are file-private, so their constructors are not reachable without
        // this.
        constructor.isAccessible = true
        return constructor.newInstance(*args) as T
    }

    /** The error pane's view model as the pane makes it: through its initializer, from the feature graph. */
    private fun viewModel(secret: String): SheetViewModel {
        val feature = FeatureComponent(
            ConfigModule(), ConnectionsModule(), null, handle, RuntimeEnvironment.getApplication(), RoutingModule(),
            DordeVikService(secret)
        )
        return ViewModelInitializer(feature)(MutableCreationExtras())
    }

    private fun SheetViewModel.loaded(): Async<SheetResult> {
        // Loading completes asynchronously, so this waits up to ten seconds, idling the main
        // looper and sleeping 5 ms between checks, and fails naming the last payload.
        val end = System.currentTimeMillis() + 10_000
        while (stateHolder.state.value.payload.let { it !is Async.Success && it !is Async.Fail }) {
            check(System.currentTimeMillis() < end) { "timed out in ${stateHolder.state.value.payload}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return stateHolder.state.value.payload
    }

    /** Runs an action of the pane; gives what it told the flow's coordinator, if anything. */
    private fun SheetViewModel.told(action: () -> Unit): Any? = runBlocking {
        val messages = mutableListOf<Any?>()
        // Collection starts before the action so no message is missed; singleOrNull gives null
        // when there was no message or more than one.
        val collecting = launch(Dispatchers.Unconfined) { coordinator.messages.collect { messages += it } }
        action()
        shadowOf(Looper.getMainLooper()).idle()
        collecting.cancel()
        messages.singleOrNull()
    }

    @Test
    fun thePaneLoadsTheSavedErrorAndActsOnIt() {
        // cs_1 is a valid session and cs_2 an enabled one; the payload's flags come from these.
        server.addSession("cs_1", "Title", emptyList(), emptyMap(), "success", isValid = true)
        server.addSession("cs_2", "Title", emptyList(), emptyMap(), "success", isEnabled = true)
        val missing = viewModel("cs_1")
        // With no error saved yet, loading fails with IllegalArgumentException, and the action
        // passes that error on to the coordinator.
        assertTrue((missing.loaded() as Async.Fail).error is IllegalArgumentException)
        assertTrue((missing.told(ActionDispatcher(missing, 0)) as ErrorOp).error is IllegalArgumentException)

        val error = IllegalStateException("bank took too long")
        // An error stored under the holder's key in the shared handle is what the next view model
        // loads.
        handle[SavedStateHolder(handle).storageKey] = ErrorState(error)
        val valid = viewModel("cs_1")
        val result = (valid.loaded() as Async.Success).value!!
        assertSame(error, result.error)
        assertEquals(listOf(true, false), listOf(result.isValid, result.isEnabled))
        assertSame(error, (valid.told(ActionDispatcher(valid, 0)) as ErrorOp).error)

        val invalid = viewModel("cs_2")
        val other = (invalid.loaded() as Async.Success).value!!
        assertEquals(listOf(false, true), listOf(other.isValid, other.isEnabled))
        // For cs_2 the action sends nothing and instead routes to the institution picker.
        assertEquals(null, invalid.told(ActionDispatcher(invalid, 0)))
        assertEquals("institution_picker?referrer=error", invalid.navigationManager.routes.last())

        invalid.onClose()
        assertEquals("exit?referrer=error", invalid.navigationManager.routes.last())
        // onError passes on the very error it was given.
        assertSame(error, (invalid.told { invalid.onError(error) } as ErrorOp).error)
    }

    @Test
    fun theClickActionsReachTheirTargets() {
        val coordinator = jq.u0_2()
        val messages = mutableListOf<Any?>()
        runBlocking {
            val collecting = launch(Dispatchers.Unconfined) { coordinator.messages.collect { messages += it } }
            ActionDispatcher(CloseDialogViewModel(coordinator), 1).invoke()
            ActionDispatcher(CompletionViewModel(coordinator), 6).invoke()
            shadowOf(Looper.getMainLooper()).idle()
            collecting.cancel()
        }
        // Each click sent one step message, in the order the actions were invoked.
        assertEquals(listOf(StepMessage("close"), StepMessage("done")), messages)
        var dismissed: Any? = null
        ActionDispatcher(AddressNavigator { dismissed = it }, 7).invoke()
        ActionDispatcher(AddressNavigator(null), 7).invoke()
        // Only the navigator with a callback reports DismissedResult; the one with null runs
        // without throwing.
        assertSame(DismissedResult, dismissed)
        val controller = ResettableController("value")
        ActionDispatcher(controller, 9).invoke()
        // The reset action sets the controller's value to null.
        assertEquals(null, controller.value)
    }

    @Test
    fun theContentShowsTheErrorOrThePayload() {
        val composer = ComposerImpl()
        val error = IllegalStateException("boom")
        val onCallback: (Any?) -> Unit = {}
        // The arguments pick the constructor: an error first gives the error content, a boolean
        // and payload first give the payload content.
        make<(Composer, Int) -> Unit>("SheetContentLambda", error, true, {}, {}, onCallback, 0)(composer, 0)
        val payload = SheetResult(error, false, true)
        make<(Composer, Int) -> Unit>("SheetContentLambda", true, payload, listOf("a"), onCallback, {}, 0)(composer, 0)
        assertEquals(listOf("ErrorContent", "PayloadContent"), composer.nodes.map { it.name })
        assertEquals(listOf(true, payload, listOf("a")), composer.nodes[1].values)
    }
}
