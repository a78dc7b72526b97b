/*
 * Composes one row of a lazy result list for a given index, choosing the layout by variant.
 * Variants 0 and 1 read a SearchResult, mark it selected when its id equals the selection string,
 * and pass a remembered SelectionToggle to SearchResultRow. Variant 0's toggle calls
 * onSelect(item, true) and variant 1's calls onSelect(item, false). Other variants read a
 * SelectableItem and pass its membership in a selection set to SelectTile. selection and callback
 * are cast per variant, so their types must match the variant used.
 */
package app.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.SearchResultRow
import kotlin.jvm.internal.Lambda
import model.SearchResult
import model.SelectableItem
import tiles.SelectTile

/**
 * Row content of a result list. Variants 0 and 1 render search results against the
 * selected id; any other variant renders a selectable tile against a set of selected ids.
 */
class SearchResultItem(
    items: List<*>,
    selection: Any?,
    callback: Function<*>,
    variant: Int,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    @JvmField val variant: Int = variant
    @JvmField val items: List<*> = items
    /**
     * A String? id for variants 0 and 1 and a Set of ids otherwise. It is cast only inside render.
     */
    @JvmField val selection: Any? = selection
    @JvmField val callback: Function<*> = callback

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        render(scope, index, composer, changed)
    }

    fun render(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val variant = this.variant
        var enabled = true
        val callback = this.callback
        val selection = this.selection
        val items = this.items
        when (variant) {
            0 -> {
                var dirty: Int
                // When the caller has not fixed the scope bits, they come from composer.changed: 4
                // for a changed scope, 2 for an unchanged one. The index gets 32 or 16 the same
                // way just below.
                if (changed and 0xe == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if (changed and 0x70 == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // A value of 146 under the 0x2db mask means both scope and index are reported
                // unchanged. The group is skipped only if the composer is also skipping.
                if (dirty and 0x2db == 146) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val item = items[index] as SearchResult
                // Keeps only the scope and index change bits of dirty for the row's flags.
                val flags = (dirty and 0x70) or (dirty and 0xe)
                val modifier = Modifier.padding(8.dp)
                val selectedId = selection as String?
                val isSelected = selectedId == item.id
                // With no selection every row is enabled. Once an id is selected only its own row
                // stays enabled, so selection "a" disables the row for "b".
                if (selectedId != null) {
                    enabled = selectedId == item.id
                }
                composer.startReplaceableGroup(-190558539)
                val onSelect = callback as (Any?, Any?) -> Any?
                val callbackChanged = composer.changedInstance(onSelect)
                // The click handler is stored in the composition and rebuilt only when the
                // onSelect instance changes or nothing was stored yet. This way a row keeps one
                // handler across recompositions.
                var onClick = composer.rememberedValue()
                if (callbackChanged || onClick === Composer.Empty) {
                    onClick = SelectionToggle(0, onSelect)
                    composer.updateRememberedValue(onClick)
                }
                val clickHandler = onClick as (Any?) -> Any?
                composer.endReplaceableGroup()
                // The flags passed combine 6 for the first parameter with the index bits shifted
                // into the fifth slot. For dirty 18 (both unchanged), flags is 18, 18 shl 9 masked
                // by 0xe000 is 8192, and the value passed is 8198.
                SearchResultRow(
                    modifier, item, isSelected, enabled, index, clickHandler, composer,
                    ((flags shr 3) and 0x70) or 6 or ((flags shl 9) and 0xe000), 0
                )
                return
            }
            1 -> {
                var dirty: Int
                if (changed and 0xe == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if (changed and 0x70 == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (dirty and 0x2db == 146) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val item = items[index] as SearchResult
                val flags = (dirty and 0x70) or (dirty and 0xe)
                val modifier = Modifier.padding(8.dp)
                val selectedId = selection as String?
                val isSelected = selectedId == item.id
                // Same enabling rule as variant 0, written as one expression.
                val isEnabled = if (selectedId != null) selectedId == item.id else true
                composer.startReplaceableGroup(-190556348)
                val onSelect = callback as (Any?, Any?) -> Any?
                val callbackChanged = composer.changedInstance(onSelect)
                var onClick = composer.rememberedValue()
                if (callbackChanged || onClick === Composer.Empty) {
                    onClick = SelectionToggle(1, onSelect)
                    composer.updateRememberedValue(onClick)
                }
                val clickHandler = onClick as (Any?) -> Any?
                composer.endReplaceableGroup()
                SearchResultRow(
                    modifier, item, isSelected, isEnabled, index, clickHandler, composer,
                    ((flags shr 3) and 0x70) or 6 or ((flags shl 9) and 0xe000), 0
                )
                return
            }
            else -> {
                val dirty: Int
                if (changed and 0xe == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((if (changed and 0x70 == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db == 146) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The tile is selected when the selection set contains the item's id. callback is
                // passed to SelectTile unchanged.
                val item = items[index] as SelectableItem
                SelectTile(
                    (selection as Set<*>).contains(item.id), false, callback as (Any?) -> Any?, item, null,
                    composer, 4144, 16
                )
                return
            }
        }
    }
}
