// Stand-in for the bank-linking search list's scroll task (not served): the list goes back to its
// first item.
package app.search

import app.scroll.ScrollableListState
import kotlinx.coroutines.CoroutineScope

class ListScrollTask(private val listState: ScrollableListState, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listState.scrollToItem(0)
}
