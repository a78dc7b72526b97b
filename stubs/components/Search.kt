// Stand-ins for the bank-linking UI's institution-search composables (not served): each shows
// itself as a Node with the values it is given (see androidx/compose/runtime/Runtime.kt).
package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import model.SearchResult
import theme.AppColors

/**
 * The stub ignores onQueryChange and draws no field, whereas the SDK's search bar calls it with
 * each edited query.
 */
fun SearchBar(onQueryChange: (Any?) -> Any?, colors: AppColors, composer: Composer, changed: Int) {
    composer.emit("SearchBar", null, colors)
}

fun SearchMoreButton(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, onClick: () -> Any?, enabled: Boolean) {
    composer.emit("SearchMoreButton", modifier, enabled, onClick)
}

fun LoadMoreButton(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, onClick: () -> Any?, enabled: Boolean) {
    composer.emit("LoadMoreButton", modifier, enabled, onClick)
}

fun SearchResultPlaceholder(modifier: Modifier, composer: Composer, changed: Int) {
    composer.emit("SearchResultPlaceholder", modifier)
}

fun SearchResultRow(
    modifier: Modifier, item: SearchResult, selected: Boolean, enabled: Boolean, index: Int,
    onClick: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
) {
    composer.emit("SearchResultRow", modifier, item.id, selected, enabled, onClick)
}
