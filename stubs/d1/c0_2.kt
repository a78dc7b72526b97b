package d1

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.emit
import androidx.compose.ui.focus.FocusRequester
import app.search.SearchBarWrapper

/**
 * Stand-in for the bank-linking UI's merged composable lambdas as R8 names them (not served);
 * kind 1: the institution list's sticky search row, a Node holding the query, with the search bar
 * (SearchBarWrapper, variant 0) inside.
 */
class c0_2(val focusRequester: FocusRequester, val query: State<*>, val onQueryChange: (Any?) -> Any?, val kind: Int) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        composer.emit("SearchRow", null, query.value) { SearchBarWrapper(onQueryChange, 0).invoke(composer, 0) }
    }
}
