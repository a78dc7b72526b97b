/*
 * Tests how composables' launcher helpers find their owners and tear down what they hold. The
 * current activity and the back-press dispatcher owner are looked up through a bare ComposerImpl
 * with provide calls, so each assertion shows which source wins when several are set.
 * BackPressCallback and the state-based result callback read their lambda's current value on each
 * call. LauncherWrapper launches through the launcher held in a LauncherHolder, and that holder
 * must be filled before use. The integer given to DisposeAction picks the kind of target and its
 * teardown, from unregistering a launcher to clearing subcomposition slots and closing a dialog or
 * popup.
 */
package app.launcher

import android.content.ContextWrapper
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Composition
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.app.ActivityOptionsCompat
import app.dispatch2.PopupState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Returns the class of whatever the block throws, or null if it returns normally, so expected
     * exception types can be compared with assertEquals.
     */
    private fun failure(block: () -> Unit): Class<*>? = runCatching(block).exceptionOrNull()?.javaClass

    @Test
    fun ownersAreFoundThroughLocalsViewsAndContexts() {
        val composer = ComposerImpl()
        // Two ContextWrapper layers around the activity still resolve to that activity, so the
        // lookup unwraps base contexts.
        composer.provide(LocalContext, ContextWrapper(ContextWrapper(activity)))
        assertSame(activity, ActivityLocalKt.provideActivity(composer))
        val other = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A value provided for localActivity takes precedence over the activity found behind
        // LocalContext.
        composer.provide(ActivityLocalKt.localActivity, other)
        assertSame(other, ActivityLocalKt.provideActivity(composer))
        // When localActivity is null and the context is the application, there is no activity to
        // find and null is returned.
        composer.provide(ActivityLocalKt.localActivity, null)
        composer.provide(LocalContext, RuntimeEnvironment.getApplication())
        assertNull(ActivityLocalKt.provideActivity(composer))

        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val child = View(RuntimeEnvironment.getApplication()).also { parent.addView(it) }
        // The child's parent has no owner set and the context is the application, so no dispatcher
        // owner is found.
        composer.provide(LocalView, child)
        assertNull(OnBackPressedDispatcherKt.provideOnBackPressedDispatcher(composer))
        composer.provide(LocalContext, activity)
        // Once LocalContext is the activity, that activity is used as the owner.
        assertSame(activity, OnBackPressedDispatcherKt.provideOnBackPressedDispatcher(composer))
        // An owner set on the parent view wins over the context, so the lookup checks the view
        // tree before falling back to the context.
        parent.setViewTreeOnBackPressedDispatcherOwner(other)
        assertSame(other, OnBackPressedDispatcherKt.provideOnBackPressedDispatcher(composer))
        val provided = object : OnBackPressedDispatcherOwner by other {}
        // A value provided for localOnBackPressedDispatcherOwner wins over both the view tree and
        // the context.
        composer.provide(OnBackPressedDispatcherKt.localOnBackPressedDispatcherOwner, provided)
        assertSame(provided, OnBackPressedDispatcherKt.provideOnBackPressedDispatcher(composer))
    }

    @Test
    fun backPressRunsTheLatestLambdaUntilRemoved() {
        val pressed = mutableListOf<String>()
        val onBack = mutableStateOf<() -> Unit>({ pressed += "first" })
        // The callback reads onBack's current value on each press, so the second press runs the
        // replaced lambda. Passing true registers it already enabled.
        val callback = BackPressCallback(onBack, true)
        activity.onBackPressedDispatcher.addCallback(callback)
        activity.onBackPressedDispatcher.onBackPressed()
        onBack.value = { pressed += "latest" }
        activity.onBackPressedDispatcher.onBackPressed()
        // Index 1 removes the callback, leaving the dispatcher with no enabled callbacks.
        DisposeAction(callback, 1).dispose()
        assertFalse(activity.onBackPressedDispatcher.hasEnabledCallbacks())
        assertEquals(listOf("first", "latest"), pressed)
    }

    @Test
    fun launchesGoThroughTheRegisteredLauncherUntilDisposed() {
        val launched = mutableListOf<Any?>()
        // The registry records each launched input and at once dispatches "result of <input>"
        // under the same request code, so a launch and its result both happen inside one call.
        val registry = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                launched += input
                dispatchResult(requestCode, "result of $input")
            }
        }
        // The contract is never asked to build an intent or parse a result, because the registry
        // above skips both steps; it throws if either is called.
        val contract = object : ActivityResultContract<String, String>() {
            override fun createIntent(context: android.content.Context, input: String) = throw UnsupportedOperationException()
            override fun parseResult(resultCode: Int, intent: android.content.Intent?) = throw UnsupportedOperationException()
        }
        val results = mutableListOf<Any?>()
        val holder = LauncherHolder()
        val wrapper = LauncherWrapper(holder)
        // Before holder.launcher is set, both launching and disposing throw IllegalStateException.
        assertEquals(IllegalStateException::class.java, failure { wrapper.launch("early") })
        assertEquals(IllegalStateException::class.java, failure { DisposeAction(holder, 0).dispose() })

        // The cast allows the untyped index-0 callback, which forwards to the state's lambda, to
        // be registered for String results.
        @Suppress("UNCHECKED_CAST")
        holder.launcher = registry.register("key", contract, LauncherResultCallback(mutableStateOf<(Any?) -> Unit>({ results += it }), 0) as androidx.activity.result.ActivityResultCallback<String>)
        wrapper.launch("pay")
        assertEquals(listOf<Any?>("pay"), launched)
        assertEquals(listOf<Any?>("result of pay"), results)
        // The wrapper exposes the registered contract. Calling unregister on the wrapper throws,
        // so unregistering goes through DisposeAction index 0.
        assertSame(contract, wrapper.contract)
        assertEquals(UnsupportedOperationException::class.java, failure { wrapper.unregister() })

        DisposeAction(holder, 0).dispose()
        // After disposal, launching throws IllegalStateException again, just as it did before
        // registration.
        assertEquals(IllegalStateException::class.java, failure { wrapper.launch("late") })
        var disposed = false
        // Index 8 with app.lambda.i1_2 ends by running the given block.
        DisposeAction(app.lambda.i1_2 { disposed = true }, 8).dispose()
        assertTrue(disposed)
    }

    @Test
    fun uiTeardownReleasesWhatItHolds() {
        val disposed = mutableListOf<String>()
        fun composition(name: String) = object : Composition {
            override fun dispose() { disposed += name }
        }
        // Index 3 takes pins.d from a count of 3 down to 0, as read back through g().
        val pins = q0.z_2().apply { d.count = 3 }
        DisposeAction(pins, 3).dispose()
        assertEquals(0, pins.d.g())

        // The root starts with one child, and the state has one slot with a composition, one slot
        // with none, and non-zero l, m and precomposed.
        val root = androidx.compose.ui.node.a_2().apply { children += androidx.compose.ui.node.a_2() }
        val state = g2.h0_2(root).apply {
            e["a"] = g2.c0_2(composition("slot a"))
            e["b"] = g2.c0_2(null)
            l = 2
            m = 1
            precomposed = 1
        }
        // Index 7 disposes only the composition that exists, skips the null slot, and leaves the
        // root childless with root.l false. The slot map, l plus m, and precomposed all end at
        // zero.
        DisposeAction(mutableStateOf(g2.f1_2(state)), 7).dispose()
        assertEquals(listOf("slot a"), disposed)
        assertEquals(listOf(true, false, 0, 0, 0), listOf(root.children.isEmpty(), root.l, state.e.size, state.l + state.m, state.precomposed))

        // Index 9 dismisses a dialog that is showing and disposes the composition it holds.
        val dialog = app.dispatch2.q_2(activity).apply { show(); g.composition = composition("dialog") }
        DisposeAction(dialog, 9).dispose()
        assertFalse(dialog.isShowing)

        // The popup is attached through its own popup.n before disposal, so the parent check below
        // shows that index 10 detached it.
        val popup = PopupState(activity).apply { composition = composition("popup") }
        popup.n.addView(popup, WindowManager.LayoutParams())
        DisposeAction(popup, 10).dispose()
        assertNull(popup.parent)
        // The order of names shows that each teardown disposed only its own composition, and each
        // exactly once.
        assertEquals(listOf("slot a", "dialog", "popup"), disposed)
    }
}
