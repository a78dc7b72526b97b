// Stand-ins for the bank-linking UI's institution-search pieces (not served).
package content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit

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
 * Takes the user back to the search row: app/actions/DispatchLambda kind 7 (the list scrolls to
 * its top, the search field asks for focus).
 */
typealias FocusSearchAction = app.actions.DispatchLambda
