// Stand-ins for the bank-linking UI's institution-search pieces (not served).
package content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The merged status rows of the search list: kind 6 = the search failed, kind 7 = no result; each
 * shows itself as a Node with the state it reports.
 */
class StatusMessage(val kind: Int, val state: Any?, val onLoadMore: () -> Any?) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        composer.emit(if (kind == 6) "SearchFailed" else "NoResults", null, state)
    }
}

/**
 * Takes the user back to the search row: the list scrolls to its top, and the search field asks
 * for focus (what app/actions/DispatchLambda kind 7 does, once that file is in the build: then
 * this becomes its alias).
 */
class FocusSearchAction(
    val scope: CoroutineScope,
    val focusRequester: FocusRequester,
    val listState: LazyListState,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        scope.launch { listState.scrollToItem(0) }
        focusRequester.requestFocus()
        return Unit
    }
}
