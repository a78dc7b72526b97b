// Stand-ins for Compose foundation's lazy-layout semantic state (not served for Android): whether
// a layout is pending, the first visible item and its scroll offset, and the layout's item count.
package pager

interface PageLayout

class PageLayoutImpl(private val itemCount: Float) : PageLayout {
    fun pageValue() = itemCount
}

class PagerScrollInfo(val state: State) {
    class Position(private val page: Int) {
        fun currentPage() = page
    }

    class State(private val pending: Boolean, val position: Position, private val offset: Int) {
        fun isLayoutPending() = pending

        fun rawOffset() = offset
    }
}
