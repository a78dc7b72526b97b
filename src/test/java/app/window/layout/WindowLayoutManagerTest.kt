/*
 * Checks that the layout manager registers with the window extension once per activity, passes
 * each reported layout to every callback of that activity, replays the last layout to a callback
 * that joins later, and unregisters only when the last callback of an activity leaves. A fake
 * component stands in for the device. It records each listener it is given against its activity,
 * and report() pushes a layout to the listeners of one activity, as the device would.
 */
package app.window.layout

import android.app.Activity
import androidx.core.util.Consumer
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.extensions.layout.WindowLayoutInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WindowLayoutManagerTest {
    /** The device: the consumers registered per activity. */
    private val registered = mutableMapOf<java.util.function.Consumer<WindowLayoutInfo>, Activity>()
    private val device = object : WindowLayoutComponent {
        override fun addWindowLayoutInfoListener(activity: Activity, consumer: java.util.function.Consumer<WindowLayoutInfo>) {
            registered[consumer] = activity
        }

        override fun removeWindowLayoutInfoListener(consumer: java.util.function.Consumer<WindowLayoutInfo>) {
            registered.remove(consumer)
        }
    }

    /**
     * Compares activities by identity, so only the listeners of that exact activity receive the
     * layout.
     */
    private fun report(activity: Activity, info: WindowLayoutInfo) =
        registered.filterValues { it === activity }.keys.forEach { it.accept(info) }

    @Test
    fun oneRegistrationPerActivityServesAllItsCallbacks() {
        val first = Robolectric.buildActivity(Activity::class.java).get()
        val second = Robolectric.buildActivity(Activity::class.java).get()
        val manager = WindowLayoutManager(device, ExtensionHelper())
        val seen = mutableListOf<String>()
        val a = Consumer<Any?> { seen += "a" }
        val b = Consumer<Any?> { seen += "b" }
        val c = Consumer<Any?> { seen += "c" }
        manager.addWindowLayoutInfoListener(first, Runnable::run, a)
        manager.addWindowLayoutInfoListener(first, Runnable::run, b)
        manager.addWindowLayoutInfoListener(second, Runnable::run, c)
        // Three callbacks give only two registrations, because the second callback of the first
        // activity reuses its listener. mutableMapOf keeps insertion order, so the values come out
        // in registration order.
        assertEquals(listOf(first, second), registered.values.toList())

        report(first, WindowLayoutInfo())
        assertEquals(listOf("a", "b"), seen)

        // A callback that joins later gets the last layout at once.
        val d = Consumer<Any?> { seen += "d" }
        manager.addWindowLayoutInfoListener(first, Runnable::run, d)
        assertEquals(listOf("a", "b", "d"), seen)

        // Removing a callback that was never added changes nothing.
        manager.removeWindowLayoutInfoListener(Consumer<Any?> {})
        manager.removeWindowLayoutInfoListener(a)
        manager.removeWindowLayoutInfoListener(b)
        // After a and b leave, d still holds the first activity's registration, so both
        // registrations remain.
        assertEquals(2, registered.size)
        manager.removeWindowLayoutInfoListener(d)
        assertEquals(listOf(second), registered.values.toList())
        // The second activity never had a layout reported, so c was never called.
        assertTrue(seen.none { it == "c" })
    }
}
