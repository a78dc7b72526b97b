package app.scroll

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableIntState

// The pieces of the program's copy of the lazy-list state (ScrollableListState).

/** Where the list is: its first visible item and offset, the key looked up around it, and the last known key. */
class ScrollPosition {
    lateinit var indexState: MutableIntState
    lateinit var scrollOffsetState: MutableIntState
    lateinit var nearestRange: Any
    var lastKnownKey: Any? = null

    val firstVisibleItemIndex: Int get() = indexState.intValue
}

/** The scope that scroll blocks of the list run in. */
class ListScrollScope(val state: ScrollableListState)

/** What the last layout placed. */
interface ListLayoutInfo

/** Before any layout: nothing placed. */
class EmptyLayoutInfo private constructor() : ListLayoutInfo {
    companion object {
        @JvmField
        val INSTANCE = EmptyLayoutInfo()
    }
}

/** Caches of the state between layouts (only held here). */
class StateCache(val state: ScrollableListState)

class ScrollMath

/** The items of a laid-out list, by index and key. */
interface ItemProvider {
    val itemCount: Int
    fun getKey(index: Int): Any
    fun getIndex(key: Any): Int
}

typealias ItemScope = LazyItemScope

/** Moves the list to an item at once: index and offset become the given ones. */
fun ScrollableListState.snapTo(index: Int, offset: Int) {
    scrollState.indexState.intValue = index
    scrollState.scrollOffsetState.intValue = offset
    scrollOffset = 0f
}

/** The scroll block of scrollToItem (a suspend lambda taking the scroll scope and its continuation). */
class ScrollToItemBlock(val state: ScrollableListState, val index: Int, val offset: Int, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scrollScope: Any?, continuation: Any?): Any? {
        state.snapTo(index, offset)
        return Unit
    }
}

/** Restores a list state from what ScrollStateSaver kept: [index, offset]. */
class ScrollStateRestorer private constructor() : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? {
        val values = saved as List<*>
        return ScrollableListState(values[0] as Int, values[1] as Int)
    }

    companion object {
        @JvmField
        val INSTANCE = ScrollStateRestorer()
    }
}
