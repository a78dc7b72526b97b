/*
 * Tests that ActivityCleanupObserver clears the shared ActivityJobHolder flows only when its owner
 * is really finished. Observers are added to activity, fragment and bare lifecycle owners, the
 * holder is filled, and each owner is driven to destruction; the integer argument picks what gets
 * cleared. The holder is shared static state, so each case refills it right before the step under
 * test. A second test checks that DelegatingJob takes await from a flow and everything else from a
 * job.
 */
package app.lifecycle.cleanup

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import state.StateHolder

@RunWith(RobolectricTestRunner::class)
class ActivityCleanupTest {
    /**
     * Gives both flows a non-null value, so cleared() can only pass if the observer reset them.
     */
    private fun fill() {
        ActivityJobHolder.activityJob.value = "activity"
        ActivityJobHolder.configJob.value = "config"
    }

    private fun cleared() = ActivityJobHolder.activityJob.value == null && ActivityJobHolder.configJob.value == null

    @Test
    fun sharedFlowsGoOnlyWhenTheScreenReallyEnds() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().lifecycle.addObserver(ActivityCleanupObserver(0))
        fill()
        // Recreating destroys the first instance for a configuration change, and the flows must
        // survive that.
        controller.recreate()
        assertFalse(cleared())
        // The recreated instance has a new lifecycle, so the observer is added again before the
        // real finish.
        controller.get().lifecycle.addObserver(ActivityCleanupObserver(0))
        controller.pause().stop().destroy()
        assertTrue(cleared())

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = Fragment()
        host.get().supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        // The observer is on the fragment, but destroying the host activity still clears the
        // flows.
        fragment.lifecycle.addObserver(ActivityCleanupObserver(0))
        fill()
        host.pause().stop().destroy()
        assertTrue(cleared())

        // An owner with no activity clears at once; other kinds drop the shared state.
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread check, so the test can set states directly.
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        owner.lifecycle.addObserver(ActivityCleanupObserver(0))
        // Both observers are on one owner, so a single destroy covers both kinds of clearing.
        owner.lifecycle.addObserver(ActivityCleanupObserver(1))
        fill()
        StateHolder.current = "state"
        // CREATED comes first because a registry does not move from its initial state straight to
        // DESTROYED.
        owner.lifecycle.currentState = Lifecycle.State.CREATED
        owner.lifecycle.currentState = Lifecycle.State.DESTROYED
        assertTrue(cleared())
        assertNull(StateHolder.current)
    }

    @Test
    fun theJobStatesItsJobAndAwaitsTheFirstValueOfTheFlow() {
        val job = CompletableDeferred<String>()
        val flow = MutableStateFlow<Any?>(null)
        val deferred = DelegatingJob(job, flow)
        // Started undispatched on Unconfined, await runs at once and waits while the flow holds
        // null. It returns the first value set after that.
        val awaited = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { deferred.await() }
        assertFalse(awaited.isCompleted)
        flow.value = "value"
        assertEquals("value", awaited.getCompleted())

        // Active and completed state follow the job and not the flow. Setting the flow value did
        // not complete the deferred, and getCompleted returns the job's "done" rather than
        // "value".
        assertTrue(deferred.isActive)
        job.complete("done")
        assertTrue(deferred.isCompleted)
        assertEquals("done", deferred.getCompleted())
    }
}
