package app.scroll

import kotlin.jvm.internal.Lambda

public class ScrollableListStateFactory(public val minIndex: Int, public val maxIndex: Int) :
    Lambda<ScrollableListState>(0), Function0<ScrollableListState> {
    /**
     * Each call builds a new state; minIndex becomes the initial index and maxIndex the initial
     * offset.
     */
    override operator fun invoke(): ScrollableListState {
        return ScrollableListState(this.minIndex, this.maxIndex)
    }
}
