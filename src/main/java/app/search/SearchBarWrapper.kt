package app.search

import androidx.compose.runtime.Composer
import com.stripe.android.financialconnections.presentation.Async
import components.SearchBar
import kotlin.jvm.internal.Lambda
import model.SearchResult
import theme.AppColors
import theme.LocalColors

/**
 * Variant 0 renders the search bar with the current colors; any other variant reduces
 * the view state with a new search result state.
 */
class SearchBarWrapper(value: Any?, variant: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    @JvmField val variant: Int = variant
    @JvmField val value: Any? = value

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val value = this.value
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                // Skips only when the masked flags equal 2 and the composer allows skipping.
                // Otherwise the bar is drawn.
                if ((p2 as Number).toInt() and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val onQueryChange = value as (Any?) -> Any?
                    composer.startReplaceableGroup(-2124194779)
                    // Colors come from LocalColors at composition time, so a new provided value
                    // reaches the bar.
                    val colors = composer.consume(LocalColors) as AppColors
                    composer.endReplaceableGroup()
                    SearchBar(onQueryChange, colors, composer, 0)
                }
                return Unit
            }
            else -> {
                // In this variant p1 must be a SearchViewState, p2 an Async, and value a
                // SearchResult. Otherwise a cast throws.
                val state = p1 as SearchViewState
                val async = p2 as Async<*>
                val id = (value as SearchResult).id
                // Keep the id only while the search is loading
                return SearchViewState.update(state, if (async !is Async.Loading<*>) null else id, null, null, async, 13)
            }
        }
    }
}
