package callbacks

import app.scroll.ScrollableListState

/**
 * Stand-in for Compose foundation's merged lambdas (not served); kind 12: the lazy-list state's
 * delta consumer, which keeps the delta for the next layout and consumes all of it.
 */
class ScrollDeltaLambda(val state: Any?, val kind: Int) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        (state as ScrollableListState).scrollOffset += delta
        // Consumes all of it even at ends, unlike Compose.
        return delta
    }
}
