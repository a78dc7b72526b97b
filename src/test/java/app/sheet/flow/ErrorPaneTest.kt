package app.sheet.flow

import android.os.Looper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.config.ConfigModule
import app.connections.ConnectionsModule
import app.dordevik.DordeVikService
import app.routing.RoutingModule
import app.state.ErrorState
import com.stripe.android.financialconnections.presentation.Async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import replacement.LinkingServer

@RunWith(RobolectricTestRunner::class)
class ErrorPaneTest {
    private val server = LinkingServer().also { System.setProperty("linking.url", it.url) }
    private val handle = SavedStateHandle()

    @After
    fun stop() = server.close()

    /** The file-private pieces of the pane, made as the pane's own code makes them. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> make(name: String, vararg args: Any?): T {
        val constructor = Class.forName("app.sheet.flow.$name").declaredConstructors.first { c ->
            c.parameterCount == args.size && c.parameterTypes.zip(args).all { (type, arg) -> type.isPrimitive || type.isInstance(arg) }
        }
        constructor.isAccessible = true
        return constructor.newInstance(*args) as T
    }

    private fun viewModel(): SheetViewModel {
        val feature = FeatureComponent(
            ConfigModule(), ConnectionsModule(), null, handle, RuntimeEnvironment.getApplication(), RoutingModule(),
            DordeVikService("cs_1")
        )
        return make<(Any) -> SheetViewModel>("ViewModelInitializer", feature)(MutableCreationExtras())
    }

    @Test
    fun thePaneLoadsTheSavedErrorAndActsOnIt() = runBlocking {
        server.addSession("cs_1", "Title", emptyList(), emptyMap(), "success")
        val viewModel = viewModel()
        val messages = mutableListOf<Any?>()
        val collecting = launch(Dispatchers.Unconfined) { viewModel.coordinator.messages.collect { messages += it } }
        assertThrows(IllegalArgumentException::class.java) { runBlocking { LoadStateCoroutine(viewModel).invoke() } }

        val error = IllegalStateException("no accounts")
        handle[viewModel.errorArgs.storageKey] = ErrorState(error)
        val result = LoadStateCoroutine(viewModel).invoke()
        assertSame(error, result.error)
        assertEquals(false, result.isValid)
        assertSame(ProgressDataOp, messages.first())

        val factory = make<(SheetState, Async<SheetResult>) -> SheetState>("StateFactory")
        viewModel.stateHolder.state.value = factory(viewModel.stateHolder.state.value, Async.Success(result))
        LoadPayloadCoroutine(viewModel).invoke()
        assertEquals("institution_picker?referrer=error", viewModel.navigationManager.routes.last())
        viewModel.stateHolder.state.value = SheetState(Async.Success(SheetResult(error, true, false)))
        LoadPayloadCoroutine(viewModel).invoke()
        assertSame(error, (messages.last() as ErrorOp).error)
        viewModel.stateHolder.state.value = SheetState(Uninitialized)
        ActionDispatcher(viewModel, 0).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((messages.last() as ErrorOp).error is IllegalArgumentException)

        make<() -> Unit>("ConfirmCloseAction", viewModel)()
        assertEquals("exit?referrer=error", viewModel.navigationManager.routes.last())
        collecting.cancel()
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
        assertEquals(listOf(StepMessage("close"), StepMessage("done")), messages)
        var dismissed: Any? = null
        ActionDispatcher(AddressNavigator { dismissed = it }, 7).invoke()
        ActionDispatcher(AddressNavigator(null), 7).invoke()
        assertSame(DismissedResult, dismissed)
        val controller = ResettableController("value")
        ActionDispatcher(controller, 9).invoke()
        assertEquals(null, controller.value)
    }

    @Test
    fun theContentShowsTheErrorOrThePayload() {
        val composer = ComposerImpl()
        val error = IllegalStateException("boom")
        val onCallback: (Any?) -> Unit = {}
        make<(Composer, Int) -> Unit>("SheetContentLambda", error, true, {}, {}, onCallback, 0)(composer, 0)
        val payload = SheetResult(error, false, true)
        make<(Composer, Int) -> Unit>("SheetContentLambda", true, payload, listOf("a"), onCallback, {}, 0)(composer, 0)
        assertEquals(listOf("ErrorContent", "PayloadContent"), composer.nodes.map { it.name })
        assertEquals(listOf(true, payload, listOf("a")), composer.nodes[1].values)
    }
}
