/*
 * Tests how a search list fills a lazy list. list builds SearchListContent with a fixed featured
 * page, a recorder of selections, a focus requester and a shared scroll state, and runs it into a
 * fresh LazyListIntervalContent. The items of that content are then read by key, stickiness and
 * content type, or composed into nodes. The first four items are always the header rows, so later
 * checks drop them to see only what the query and the search state decide. A last test checks the
 * reducer that keeps or clears the selected id.
 */
package app.search

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Node
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import app.scroll.ScrollableListState
import com.stripe.android.financialconnections.presentation.Async
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import model.ResultPage
import model.SearchResult
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchListTest {
    /**
     * A featured page with hasMore left null.
     */
    private val featured = ResultPage(listOf(SearchResult("a", "Bank A"), SearchResult("b", "Bank B")), null)
    private val selections = mutableListOf<Pair<Any?, Any?>>()
    private val focus = FocusRequester()
    /**
     * Starts at index 4, so moving to 0 shows that the search-more action scrolled the list to the
     * top.
     */
    private val listState = ScrollableListState(4, 0)

    /**
     * results is the search's Async state; selectedId marks which row, if any, is selected.
     */
    private fun list(query: String, results: Async<*>, selectedId: String? = null): LazyListIntervalContent {
        val scope = LazyListIntervalContent()
        SearchListContent(
            SearchScreenState(featured), selectedId, { item, selected -> selections += item to selected }, results, { "more" },
            focus, mutableStateOf(query), {}, CoroutineScope(Dispatchers.Unconfined), listState
        ).invoke(scope)
        return scope
    }

    /** What the rows after the search row show, by node name and values. */
    private fun LazyListIntervalContent.shown(): List<Node> = ComposerImpl().also { compose(it) }.nodes.drop(4)

    @Test
    fun aBlankQueryShowsTheFeaturedInstitutions() {
        // A whitespace-only query counts as blank, so the featured list is shown even though the
        // search failed.
        val scope = list(" ", Async.Fail<Any>(RuntimeException()), selectedId = "b")
        assertEquals(listOf(null, null, "searchRow", null, "DEFAULT_LIST:a", "DEFAULT_LIST:b", "search_more"), scope.items.map { it.key })
        // Of all the items, only the search row is sticky.
        assertEquals(listOf(false, false, true, false, false, false, false), scope.items.map { it.sticky })
        val nodes = ComposerImpl().also { scope.compose(it) }.nodes
        assertEquals(listOf("top", "heading", "SearchRow", "afterSearchRow"), nodes.take(4).map { it.name })
        assertEquals("SearchBar", nodes[2].children.single().name)
        val rows = nodes.drop(4)
        // Only the selected row is selected and enabled while an id is selected.
        assertEquals(listOf("a", false, false), rows[0].values.take(3))
        assertEquals(listOf("b", true, true), rows[1].values.take(3))
        assertEquals(listOf("SearchMoreButton", false), listOf(rows[2].name, rows[2].values[0]))

        @Suppress("UNCHECKED_CAST")
        (rows[0].values[3] as (Any?) -> Any?)(featured.items[0])
        assertEquals(listOf<Pair<Any?, Any?>>(featured.items[0] to true), selections)
        (rows[2].values[1] as () -> Any?)()
        assertEquals(1, focus.requests)
        listState.firstLayoutAwaiter.onFirstLayout()
        assertEquals(0, listState.scrollState.firstVisibleItemIndex)
    }

    @Test
    fun theSearchStateDecidesTheRowsAfterTheSearchRow() {
        assertEquals(listOf("SearchFailed"), list("bank", Async.Fail<Any>(RuntimeException())).shown().map { it.name })

        val loading = list("bank", Async.Loading<Any>())
        // Loading shows ten placeholders after the four header items, and an uninitialized search
        // also gives fourteen items in all.
        assertEquals(10, loading.items.size - 4)
        assertEquals(setOf("placeholder"), loading.items.drop(4).map { it.contentType }.toSet())
        assertEquals(setOf("SearchResultPlaceholder"), loading.shown().map { it.name }.toSet())
        assertEquals(14, list("bank", Async.Uninitialized).items.size)

        val found = ResultPage(listOf(SearchResult("c", "Bank C")), true)
        val results = list("bank", Async.Success(found))
        // A result row is keyed by SEARCH_RESULTS: and its id, and the load-more row has no key.
        assertEquals(listOf("SEARCH_RESULTS:c", null), results.items.drop(4).map { it.key })
        val rows = results.shown()
        assertEquals(listOf("SearchResultRow", "LoadMoreButton"), rows.map { it.name })
        @Suppress("UNCHECKED_CAST")
        (rows[0].values[3] as (Any?) -> Any?)(found.items[0])
        assertEquals(found.items[0] to false, selections.last())
        // The load-more action returns what the supplied lambda returns.
        assertEquals("more", (rows[1].values[1] as () -> Any?)())

        // With hasMore null there is no load-more row, and an empty page shows NoResults even when
        // hasMore is true.
        assertEquals(listOf("SearchResultRow"), list("bank", Async.Success(found.copy(hasMore = null))).shown().map { it.name })
        assertEquals(listOf("NoResults"), list("bank", Async.Success(ResultPage(emptyList(), true))).shown().map { it.name })
    }

    @Test
    fun theSearchReducerKeepsTheSelectedIdOnlyWhileLoading() {
        val state = SearchViewState("bank", null, Async.Uninitialized, true, Async.Uninitialized)
        val loading = Async.Loading<Any>()
        // While the search is loading, the reducer takes the clicked result's id as the selected
        // id and keeps the loading state.
        val whileLoading = SearchBarWrapper(SearchResult("c", "Bank C"), 1).invoke(state, loading) as SearchViewState
        assertEquals("c", whileLoading.selectedId)
        assertEquals(loading, whileLoading.results)
        assertEquals(true, whileLoading.searching)
        val done = SearchBarWrapper(SearchResult("c", "Bank C"), 1).invoke(whileLoading, Async.Success(featured)) as SearchViewState
        // Once results arrive, the selected id is cleared but the query is kept.
        assertEquals(null, done.selectedId)
        assertEquals("bank", done.query)
    }
}
