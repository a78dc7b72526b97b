// Stand-ins for Compose foundation's scrolling types (not served for Android; part of the one
// Compose stand-in, see androidx/compose/runtime/Runtime.kt).
package androidx.compose.foundation.gestures

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Something that scrolls (the copy of the lazy-list state implements it with functions). */
interface ScrollableState {
    fun isScrollInProgress(): Boolean
    suspend fun scroll(priority: MutatePriority, block: (Any?, Any?) -> Any?)
    fun isBackwardScrollable(): Boolean
    fun isForwardScrollable(): Boolean
    fun dispatchRawDelta(f: Float): Float
}

interface FlingBehavior

/** The receiver of a scroll block: scrollBy hands a delta to the state's consumer. */
class ScrollScope(private val onDelta: (Float) -> Float) {
    fun scrollBy(pixels: Float): Float = onDelta(pixels)
}

/**
 * ScrollableState over a delta consumer: scroll runs its block (a suspend lambda taking the
 * ScrollScope and its continuation) while marking the scroll in progress; no priority queue.
 */
class DefaultScrollableState(val onDelta: (Float) -> Float) {
    private var scrolling = 0

    fun isScrollInProgress() = scrolling > 0

    fun dispatchRawDelta(delta: Float): Float = onDelta(delta)

    suspend fun scroll(priority: MutatePriority, block: (Any?, Any?) -> Any?) {
        scrolling++
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { block(ScrollScope(onDelta), it) }
        } finally {
            scrolling--
        }
    }
}
