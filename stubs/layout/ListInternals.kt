// Stand-ins for Compose foundation's lazy-list internals (not served): the first-layout wait, the
// nearest-range window, the animated scroll block and types that are only held.
package layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.scroll.ListScrollScope
import app.scroll.snapTo
import kotlinx.coroutines.CompletableDeferred

/** Suspends scrolls until the list was laid out once (onFirstLayout). */
class FirstLayoutAwaiter {
    private val laidOut = CompletableDeferred<Unit>()

    fun onFirstLayout() {
        laidOut.complete(Unit)
    }

    suspend fun awaitFirstLayout() = laidOut.await()
}

/** The window of indices around the first visible one whose keys are looked up. */
class NearestRangeState(index: Int) {
    var lastIndex: Int = index
    val rangeState: MutableState<IntRange> = mutableStateOf(kotlin.math.max(index / 30 * 30 - 100, 0) until index / 30 * 30 + 130)

    /** The window now. */
    val value: IntRange get() = rangeState.value
}

/** The animated scroll to an item: here it goes there at once. */
class AnimateToItemBlock(val index: Int, val offset: Int, val scope: ListScrollScope, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scrollScope: Any?, continuation: Any?): Any? {
        scope.state.snapTo(index, offset)
        return Unit
    }
}

class AnimationHandle

class MotionState

class OverscrollState
