/*
 * Checks small host-side helpers chosen by an integer id. DeferredAction either runs a callback
 * held in a Ref or finishes a list of activities. FragmentLambda reads values from a fragment's
 * host activity, and some ids fail before the fragment is attached.
 */
package app.host

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HostHelpersTest {
    @Test
    fun deferredActionsRunTheCallbackOrFinishTheActivities() {
        var ran = 0
        // Id 0 invokes the callback in the ref; an empty ref is skipped without error, so the
        // count ends at 1.
        DeferredAction(0, Ref.ObjectRef<Any?>().apply { element = { ran++ } }).run()
        DeferredAction(0, Ref.ObjectRef<Any?>()).run()
        assertEquals(1, ran)
        val activities = List(2) { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }
        // Id 1 treats the ref's element as a list of activities and finishes each one.
        DeferredAction(1, Ref.ObjectRef<Any?>().apply { element = activities }).run()
        assertTrue(activities.all { it.isFinishing })
    }

    @Test
    fun fragmentLambdasReadTheHostActivity() {
        val fragment = Fragment()
        // Before the fragment is attached, id 1 returns null and id 3 throws
        // IllegalStateException.
        assertNull(FragmentLambda(fragment, 1).invoke())
        assertThrows(IllegalStateException::class.java) { FragmentLambda(fragment, 3).invoke() }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.window.statusBarColor = Color.RED
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        // Once the fragment is attached, ids 0, 2 and 5 return the view model factory, the
        // window's status bar color and the activity's view model store.
        assertSame(fragment.defaultViewModelProviderFactory, FragmentLambda(fragment, 0).invoke())
        assertEquals(Color.RED, FragmentLambda(fragment, 2).invoke())
        assertSame(activity.viewModelStore, FragmentLambda(fragment, 5).invoke())
    }
}
