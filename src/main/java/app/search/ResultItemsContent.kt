/*
 * Renders the same 8 dp padded placeholder row for every lazy-list index, skipping recomposition
 * when the scope and index are both reported unchanged.
 */
package app.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.SearchResultPlaceholder
import kotlin.jvm.internal.Lambda

/**
 * Placeholder row shown for each entry while results are loading.
 */
class ResultItemsContent(@JvmField val placeholders: List<*>) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val dirty: Int
        if (changed and 0xe == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Recomposition is skipped only when the scope and index flags both read as unchanged
        // (masked value 146) and the composer allows skipping. The index flag is 32 if the index
        // changed and 16 if it did not.
        if ((if (changed and 0x70 == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db == 146
            && composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            (placeholders[index] as Number).toInt()
            SearchResultPlaceholder(Modifier.padding(8.dp), composer, 6)
        }
    }
}
