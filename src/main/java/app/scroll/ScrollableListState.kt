/*
 * Holds a scrollable list's position and scroll status, and implements ScrollableState by handing
 * scroll calls and raw deltas to an inner DefaultScrollableState built over ScrollDeltaLambda. The
 * first visible index and offset live in snapshot int states inside ScrollPosition, and the
 * direction flags and layout info are snapshot states as well, so readers observe their writes.
 * scroll() waits for the first layout before delegating, and scrollToItem goes through it.
 * updateScrollPositionIfMoved keeps the stored index on the same item key after the items change,
 * and SAVER reduces the state to index and offset.
 */
package app.scroll

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DefaultScrollableState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DensityImpl
import cache.BoundedCache
import callbacks.ScrollDeltaLambda
import itemkeys.KeyIndexLookup
import keys.CompositeKey
import layout.AnimateToItemBlock
import layout.AnimationHandle
import layout.FirstLayoutAwaiter
import layout.MotionState
import layout.NearestRangeState
import layout.OverscrollState
import node.LayoutNodeRef
import saveable.ListSaveAdapter
import saveable.StateSaver
import snapshots.Helpers

class ScrollableListState(initialIndex: Int, initialOffset: Int) : ScrollableState {
    var scrollOffset: Float = 0.0f
    var animationState: AnimationHandle? = null
    var isScrolling: Boolean = false
    var prefetchState: LayoutNodeRef? = null
    public val scrollState: ScrollPosition
    public val canScrollForward: MutableState<Boolean>
    public val scrollScope: ListScrollScope

    val layoutInfoState: MutableState<ListLayoutInfo>

    public final val interactionSource: MutableInteractionSource
    public final var density: Density

    public final val scrollableState: DefaultScrollableState

    public final val reverseLayout: Boolean
    public final var firstVisibleIndex: Int = -1
    public final val stateCache: StateCache
    public final val firstLayoutAwaiter: FirstLayoutAwaiter
    public final val scrollMath: ScrollMath
    public final val scrollMutex: BoundedCache
    public final var constraints: Long
    public final val overscrollState: OverscrollState
    public final val canScrollBackward: MutableState<Boolean>
    public final val motionState: MotionState

    init {
        // The index state, the offset state and the nearest-range tracker all start from the
        // constructor arguments.
        val position = ScrollPosition().apply {
            this.indexState = mutableIntStateOf(initialIndex)
            this.scrollOffsetState = mutableIntStateOf(initialOffset)
            this.nearestRange = NearestRangeState(initialIndex)
        }
        this.scrollState = position
        this.scrollScope = ListScrollScope(this)
        // Starts as the empty layout; the structural equality policy treats a write of an equal
        // value as no change.
        this.layoutInfoState = mutableStateOf(EmptyLayoutInfo.INSTANCE, structuralEqualityPolicy())
        this.interactionSource = MutableInteractionSource()
        this.density = DensityImpl(1.0f, 1.0f)
        this.scrollableState = DefaultScrollableState(ScrollDeltaLambda(this, 12))
        // Set to true here whatever the constructor arguments are.
        this.reverseLayout = true
        this.firstVisibleIndex = -1
        this.stateCache = StateCache(this)
        this.firstLayoutAwaiter = FirstLayoutAwaiter()
        this.scrollMath = ScrollMath()
        this.scrollMutex = BoundedCache(10)
        this.constraints = Helpers.constraints(0, 0, 15)
        this.overscrollState = OverscrollState()
        // Both direction flags start false, so isForwardScrollable and isBackwardScrollable report
        // false until these states are written.
        this.canScrollForward = mutableStateOf(false, structuralEqualityPolicy())
        this.canScrollBackward = mutableStateOf(false, structuralEqualityPolicy())
        this.motionState = MotionState()
    }


    override fun isScrollInProgress(): Boolean {
        return this.scrollableState.isScrollInProgress()
    }

    override suspend fun scroll(
        priority: MutatePriority,
        block: (Any?, Any?) -> Any?
    ) {
        // Scrolling waits until the first layout has happened
        this.firstLayoutAwaiter.awaitFirstLayout()
        this.scrollableState.scroll(priority, block)
    }

    override fun isBackwardScrollable(): Boolean {
        return this.canScrollBackward.value
    }

    override fun isForwardScrollable(): Boolean {
        return this.canScrollForward.value
    }

    override fun dispatchRawDelta(f: Float): Float {
        return this.scrollableState.dispatchRawDelta(f)
    }

    public fun firstVisibleItemScrollOffset(): Int {
        return this.scrollState.scrollOffsetState.intValue
    }

    public fun layoutInfo(): ListLayoutInfo {
        return this.layoutInfoState.value
    }

    public final fun updateScrollPositionIfMoved(itemProvider: ItemProvider, index: Int): Int {
        val position = this.scrollState
        // Finds where the item with the last known key now sits, given the current index. Only
        // when the result differs is the index state rewritten; the found index is returned either
        // way.
        val newIndex = KeyIndexLookup.findIndexByKey(itemProvider, position.lastKnownKey, index)
        if (index != newIndex) {
            position.indexState.intValue = newIndex
            val nearestRange = position.nearestRange as NearestRangeState
            if (newIndex != nearestRange.lastIndex) {
                // Records the new index, so the window is rebuilt only when that index changes.
                nearestRange.lastIndex = newIndex
                // Window of keys around the new index, aligned to blocks of 30 items
                val rangeSize = 30
                // Example: newIndex 75 gives mid 60 and the range 0 until 190; newIndex 250 gives
                // mid 240 and the range 140 until 370.
                val mid = (newIndex / rangeSize) * rangeSize

                val newRange = kotlin.math.max(mid - 100, 0) until mid + 100 + rangeSize
                nearestRange.rangeState.value = newRange
            }
        }
        return newIndex
    }

    public suspend fun scrollToItem(index: Int) {
        // Jumps to the item with offset 0 through scroll(), so it waits for the first layout and
        // runs at default mutate priority.
        val block = ScrollToItemBlock(this, index, 0, null)
        this.scroll(MutatePriority.Default, block)
    }

    public suspend fun animateScrollToItem(index: Int) {
        val scope = this.scrollScope
        // Builds an animated block with offset 0 and runs it through the scope's state at default
        // priority.
        val block = AnimateToItemBlock(index, 0, scope, null)
        scope.state.scroll(MutatePriority.Default, block)
    }

    public companion object {
        public val SAVER_ANCHOR: CompositeKey = CompositeKey(14, 0)
        /**
         * Pairs ScrollStateSaver, wrapped in a list adapter, with ScrollStateRestorer, so the
         * saved form is the index and offset list.
         */
        public val SAVER: StateSaver = StateSaver(ListSaveAdapter(ScrollStateSaver.INSTANCE), ScrollStateRestorer.INSTANCE)
    }
}
