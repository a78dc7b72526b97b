package app.search

import kotlin.jvm.internal.Lambda
import model.SearchResult

/**
 * Passes a clicked result to the selection callback; variant 0 selects, any other deselects.
 */
class SelectionToggle(@JvmField val variant: Int, @JvmField val onSelect: (Any?, Any?) -> Any?) :
    Lambda<Unit>(1), (SearchResult) -> Unit {

    /**
     * Variant 0 calls onSelect(item, true) and every other variant calls onSelect(item, false).
     * The callback's result is discarded.
     */
    override fun invoke(item: SearchResult) {
        when (variant) {
            0 -> onSelect(item, true)
            else -> onSelect(item, false)
        }
    }
}
