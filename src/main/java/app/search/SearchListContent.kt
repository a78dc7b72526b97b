/*
 * Builds the lazy-list body of the search screen from a snapshot of screen state, selection,
 * results and callbacks. Items go in a fixed order: two leading items, a sticky search row keyed
 * "searchRow", one more item, then one branch. A blank query shows the page's default items plus a
 * footer that runs FocusSearchAction. Otherwise the Async results choose an error message, ten
 * placeholders, result rows with an optional load-more footer, or an empty message.
 */
package app.search

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import com.stripe.android.financialconnections.presentation.Async
import content.FocusSearchAction
import content.StatusMessage
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import list.ItemTypeMapper
import model.ResultPage

/**
 * Content of the search list: leading items, a sticky search row, then either the default
 * entries (blank query) or the state of the search results.
 */
class SearchListContent(
    @JvmField val state: SearchScreenState,
    @JvmField val selectedId: String?,
    @JvmField val onSelect: (Any?, Any?) -> Any?,
    @JvmField val results: Async<*>,
    @JvmField val onLoadMore: () -> Any?,
    @JvmField val focusRequester: FocusRequester,
    @JvmField val query: MutableState<*>,
    @JvmField val onQueryChange: (Any?) -> Any?,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val listState: LazyListState,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        scope.item(null, content = SearchListItems.top)
        scope.item(null, content = SearchListItems.heading)
        val focusRequester = this.focusRequester
        val queryState: State<*> = this.query
        val searchRow = composableLambdaInstance(
            1698365372, true, d1.c0_2(focusRequester, queryState, onQueryChange, 1)
        )
        scope.stickyHeader(key = "searchRow", content = searchRow)
        scope.item(null, content = SearchListItems.afterSearchRow)
        // The query is cast to String, so the state must hold a String. Whitespace-only text such
        // as " " counts as blank and takes the default-list branch.
        val queryBlank = (queryState.value as String).isBlank()
        // Built before the branch but used only by the blank-query footer. It captures the
        // coroutine scope, focus requester and list state.
        val focusSearch = FocusSearchAction(coroutineScope, focusRequester, listState, 7)
        val state = this.state
        val selectedId = this.selectedId
        val onSelect = this.onSelect
        if (queryBlank) {
            val items = state.page.items
            val keys = ResultKey.DEFAULT_LIST
            // Rows are keyed through ItemIndexMapper, which passes each index and its item to
            // ResultKey.DEFAULT_LIST. Variant 0 rows get a click toggle that calls onSelect(item,
            // true).
            scope.items(
                items.size,
                ItemIndexMapper(0, items, keys),
                ItemContentTypeProvider(0, items),
                composableLambdaInstance(-1091073711, true, SearchResultItem(items, selectedId, onSelect, 0))
            )
            scope.item(
                key = "search_more",
                content = composableLambdaInstance(1112912850, true, SearchMoreFooter(focusSearch, selectedId))
            )
        } else {
            val results = this.results
            val onLoadMore = this.onLoadMore
            // Checks run in the order Fail, then Uninitialized or Loading, then Success. Any other
            // Async value adds no items after the search row.
            if (results is Async.Fail<*>) {
                scope.item(
                    null,
                    content = composableLambdaInstance(1155988401, true, StatusMessage(6, state, onLoadMore))
                )
            } else if (results is Async.Uninitialized || results is Async.Loading<*>) {
                // Ten placeholder rows while nothing has been loaded yet
                val placeholders = (0 until 10).toList()
                val contentType = ContentTypes.placeholder
                // No key mapper is given, so placeholder rows fall back to index-based keys. All
                // ten share one content type from ContentTypes.placeholder.
                scope.items(
                    placeholders.size,
                    null,
                    ItemTypeMapper(contentType, placeholders, 4),
                    composableLambdaInstance(-632812321, true, ResultItemsContent(placeholders))
                )
            } else if (results is Async.Success<*>) {
                // A Success page with items shows result rows. An empty page shows a StatusMessage
                // built from the results instead.
                if (!(results.value as ResultPage).items.isEmpty()) {
                    val page = results.value as ResultPage
                    val items = page.items
                    val keys = ResultKey.SEARCH_RESULTS
                    // Variant 1 rows take their keys from ResultKey.SEARCH_RESULTS, and their
                    // click toggle calls onSelect(item, false).
                    scope.items(
                        items.size,
                        ItemIndexMapper(1, items, keys),
                        ItemContentTypeProvider(1, items),
                        composableLambdaInstance(-1091073711, true, SearchResultItem(items, selectedId, onSelect, 1))
                    )
                    // hasMore is compared to true, so a null value hides the load-more footer just
                    // as false does.
                    if (page.hasMore == true) {
                        scope.item(
                            null,
                            content = composableLambdaInstance(-1239708726, true, SearchMoreFooter(selectedId, onLoadMore))
                        )
                    }
                } else {
                    scope.item(
                        null,
                        content = composableLambdaInstance(783719406, true, StatusMessage(7, results, onLoadMore))
                    )
                }
            }
        }
        return Unit
    }
}
