package app.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.stripe.android.financialconnections.presentation.Async
import model.ResultPage
import model.SearchResult

/** The institution picker's payload: the featured institutions shown for a blank query. */
class SearchScreenState(@JvmField val page: ResultPage)

/**
 * The institution search's view state: its query, the id being selected, the featured payload,
 * whether a search is on, and the search's results.
 */
class SearchViewState(
    @JvmField val query: String,
    @JvmField val selectedId: String?,
    @JvmField val payload: Async<*>,
    @JvmField val searching: Boolean,
    @JvmField val results: Async<*>,
) {
    companion object {
        /** Copy: each field is kept from the state where its bit (1, 2, 4, 8, 16) of [mask] is set; the query always is. */
        @JvmStatic
        fun update(state: SearchViewState, selectedId: String?, payload: Async<*>?, searching: Boolean?, results: Async<*>?, mask: Int) =
            SearchViewState(
                state.query,
                if (mask and 2 != 0) state.selectedId else selectedId,
                if (mask and 4 != 0) state.payload else payload!!,
                if (mask and 8 != 0) state.searching else searching!!,
                if (mask and 16 != 0) state.results else results!!,
            )
    }
}

/** Keys of the list's institution rows: the list they are in and the institution's id. */
enum class ResultKey : (Int, Any?) -> Any {
    DEFAULT_LIST, SEARCH_RESULTS;

    override fun invoke(index: Int, item: Any?): Any = name + ":" + (item as SearchResult).id
}

/** Content types of the list's rows. */
object ContentTypes {
    val placeholder: Any = "placeholder"
}

/** The fixed rows of the list around its search row: each shows itself as a Node by its name. */
object SearchListItems {
    val top = row("top")
    val heading = row("heading")
    val afterSearchRow = row("afterSearchRow")

    private fun row(name: String): ComposableLambda = composableLambdaInstance(name.hashCode(), false,
        { _: LazyItemScope, composer: Composer, _: Int -> composer.emit(name, null) })
}
