/*
 * Tests a list scroll state: saving and restoring its index and offset through SAVER, scroll
 * requests that suspend until the list's first layout and then jump, and re-finding the first
 * visible item by its last known key after items move. The provider holds 500 keys in reverse
 * order, so key kN sits at index 499 - N, which makes every expected index below a simple
 * subtraction.
 */
package app.scroll

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ListScrollTest {
    private val provider = object : ItemProvider {
        // Reversed, so k0 is at 499 and k424 is at 75.
        val keys = (0 until 500).map { "k$it" }.reversed()
        override val itemCount get() = keys.size
        override fun getKey(index: Int): Any = keys[index]
        override fun getIndex(key: Any) = keys.indexOf(key)
    }

    @Test
    fun theStateSavesAndRestoresItsIndexAndOffset() {
        val state = ScrollableListStateFactory(3, 40).invoke()
        // The saved form is a two-element list, index then offset, and restore reads it back in
        // the same order.
        val saved = ScrollableListState.SAVER.save(null, state)
        assertEquals(listOf(3, 40), saved)
        val restored = ScrollableListState.SAVER.restore(listOf(5, 7)) as ScrollableListState
        assertEquals(5, restored.scrollState.firstVisibleItemIndex)
        assertEquals(7, restored.firstVisibleItemScrollOffset())
        // A restored state that has never been laid out reports no room to scroll in either
        // direction.
        assertFalse(restored.isForwardScrollable() || restored.isBackwardScrollable())
    }

    @Test
    fun scrollsWaitForTheFirstLayoutThenMove() = runBlocking {
        val state = ScrollableListState(0, 12)
        // scrollToItem waits for the first layout, so it cannot complete before the content below
        // is composed.
        val scroll = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { state.scrollToItem(8) }
        assertFalse(scroll.isCompleted)
        val composer = ComposerImpl()
        val content: (Any?) -> Unit = { (it as LazyListScope).item(null, null) { _, c, _ -> (c as ComposerImpl).emit("row", null) } }
        // Composing the list content with this state is what lets the pending scroll to item 8
        // run.
        ContentLambda(Modifier, state, PaddingValues(), false, object : layout.VerticalArrangement {}, BiasAlignment.Horizontal(0f), object : androidx.compose.foundation.gestures.FlingBehavior {},
            true, content, 0, 0, 0).invoke(composer, 0)
        assertEquals("LazyColumn", composer.nodes.single().name)
        assertEquals("row", composer.nodes.single().children.single().name)
        scroll.await()
        assertEquals(8, state.scrollState.firstVisibleItemIndex)
        assertEquals(0, state.firstVisibleItemScrollOffset())
        state.animateScrollToItem(2)
        assertEquals(2, state.scrollState.firstVisibleItemIndex)
        // The whole raw delta of 12f comes back as consumed, and no scroll is left in progress
        // afterwards.
        assertEquals(12f, state.dispatchRawDelta(12f))
        assertFalse(state.isScrollInProgress())
    }

    @Test
    fun theIndexFollowsTheLastKnownKey() {
        val state = ScrollableListState(75, 0)
        state.scrollState.lastKnownKey = "k424"
        // k424 now stands at 75; still there: nothing moves.
        assertEquals(75, state.updateScrollPositionIfMoved(provider, 75))
        state.scrollState.lastKnownKey = "k99"
        // k99 sits at 499 - 99 = 400, so the index moves from 75 to 400.
        assertEquals(400, state.updateScrollPositionIfMoved(provider, 75))
        assertEquals(400, state.scrollState.firstVisibleItemIndex)
        val range = state.scrollState.nearestRange as layout.NearestRangeState
        // The nearest range follows the index: 290 until 520 around 400, and later 380 until 610
        // around 499, so its upper end can pass itemCount.
        assertEquals(290 until 520, range.rangeState.value)
        state.scrollState.lastKnownKey = "k0"
        // k0 sits at 499.
        assertEquals(499, state.updateScrollPositionIfMoved(provider, 400))
        assertEquals(380 until 610, range.rangeState.value)
        // Asked again from 499 with k0 still there, the index stays at 499.
        assertTrue(state.updateScrollPositionIfMoved(provider, 499) == 499)
    }
}
