// Stand-ins for Compose foundation's lazy-list item provider (not served for Android): the list's
// content (the one stand-in's interval content), its item scope, and the provider over them whose
// keys default to the indexes.
package app.scroll

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListIntervalContent
import app.lazylayout.RangeKeyIndexMap

typealias ListContent = LazyListIntervalContent
typealias ListItemScope = LazyItemScope

class ListItemProvider(
    val state: ScrollableListState,
    private val content: LazyListIntervalContent,
    val itemScope: LazyItemScope,
    private val keyIndexMap: RangeKeyIndexMap,
) : ItemProvider {
    override val itemCount get() = content.items.size

    override fun getKey(index: Int): Any = content.items[index].key ?: index

    override fun getIndex(key: Any) = keyIndexMap.getIndex(key)
}
