// Stand-ins for Compose foundation's lazy-layout key lookup (not served for Android): the nearest
// range (the list state's own, layout.NearestRangeState) and the index of each key of the items
// in a range.
package app.lazylayout

import androidx.compose.foundation.lazy.LazyListIntervalContent

typealias NearestRangeHolder = layout.NearestRangeState

class RangeKeyIndexMap(range: IntRange, content: LazyListIntervalContent) {
    private val indexes = range.filter { it < content.items.size }.associateBy { content.items[it].key ?: it }

    /** The index of the item with the key, or -1 when no item of the range has it. */
    fun getIndex(key: Any) = indexes[key] ?: -1
}
