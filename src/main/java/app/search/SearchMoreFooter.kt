/*
 * Draws the footer button after a result list, padded 8 dp and enabled only while selectedId is
 * null. The constructor taking a FocusSearchAction sets variant 0 and draws SearchMoreButton. The
 * one taking a plain callback sets variant 1 and draws LoadMoreButton. invoke forwards to render.
 */
package app.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.LoadMoreButton
import components.SearchMoreButton
import content.FocusSearchAction
import kotlin.jvm.internal.Lambda

/**
 * Footer item of a result list; the button is enabled only while nothing is selected.
 */
class SearchMoreFooter : Lambda<Unit>, (LazyItemScope, Composer, Int) -> Unit {
    /**
     * Set only by the constructors: 0 for the FocusSearchAction form and 1 for the plain-callback
     * form. render treats every non-zero value like 1.
     */
    @JvmField val variant: Int
    @JvmField val selectedId: String?
    @JvmField val onClick: () -> Any?

    constructor(selectedId: String?, onClick: () -> Any?) : super(3) {
        variant = 1
        this.selectedId = selectedId
        this.onClick = onClick
    }

    fun render(scope: LazyItemScope, composer: Composer, changed: Int) {
        val variant = this.variant
        val selectedId = this.selectedId
        when (variant) {
            0 -> {
                // A masked value of 16 under 0x51 reads as unchanged. Only then, and only while
                // the composer is skipping, is the previous button kept.
                if (changed and 0x51 == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // enabled is selectedId == null, so selecting any row disables this footer. For
                // example, selectedId "a" gives false.
                SearchMoreButton(6, 0, composer, Modifier.padding(8.dp), onClick, selectedId == null)
                return
            }
            else -> {
                if (changed and 0x51 == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = Modifier.padding(8.dp)
                val enabled = selectedId == null
                LoadMoreButton(6, 0, composer, modifier, onClick, enabled)
                return
            }
        }
    }

    /**
     * render picks the button by variant.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        render(scope, composer, changed)
    }

    constructor(onClick: FocusSearchAction, selectedId: String?) : super(3) {
        variant = 0
        this.onClick = onClick
        this.selectedId = selectedId
    }
}
