package app.scroll

import kotlin.jvm.internal.Lambda

public class ScrollableListStateFactory(public val initialIndex: Int, public val initialOffset: Int) :
    Lambda<ScrollableListState>(0), Function0<ScrollableListState> {
    /**
     * Each call builds a new state from the initial index and offset.
     */
    override operator fun invoke(): ScrollableListState {
        return ScrollableListState(this.initialIndex, this.initialOffset)
    }
}
