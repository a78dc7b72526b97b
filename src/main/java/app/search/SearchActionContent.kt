/*
 * Holds a footer button's arguments so the button can be composed again with them. The constructor
 * that takes onClick before enabled sets variant 1 and draws SearchMoreButton. The one that takes
 * enabled before onClick sets variant 0 and draws LoadMoreButton. invoke delegates to render,
 * which reads only the stored fields.
 */
package app.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import components.LoadMoreButton
import components.SearchMoreButton
import kotlin.jvm.internal.Lambda

/**
 * Recomposes one of the footer buttons with the arguments it was first composed with.
 */
class SearchActionContent : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * Fixed by the constructor that was chosen: 0 selects LoadMoreButton and any other value
     * selects SearchMoreButton.
     */
    @JvmField val variant: Int
    @JvmField val modifier: Modifier
    @JvmField val onClick: () -> Any?
    @JvmField val enabled: Boolean
    /**
     * The changed flags of the first call, reused on every recomposition in place of the incoming
     * changed value.
     */
    @JvmField val changedFlags: Int
    @JvmField val defaults: Int

    constructor(modifier: Modifier, onClick: () -> Any?, enabled: Boolean, changedFlags: Int, defaults: Int) : super(2) {
        variant = 1
        this.modifier = modifier
        this.onClick = onClick
        this.enabled = enabled
        this.changedFlags = changedFlags
        this.defaults = defaults
    }

    fun render(composer: Composer, changed: Int) {
        val variant = this.variant
        val changedFlags = this.changedFlags
        when (variant) {
            0 -> {
                val modifier = this.modifier
                val enabled = this.enabled
                val onClick = this.onClick
                // Setting bit 0 of the stored flags forces the button to recompose instead of
                // skipping. defaults is passed through unchanged.
                LoadMoreButton(updateChangedFlags(changedFlags or 1), defaults, composer, modifier, onClick, enabled)
                return
            }
            else -> {
                val modifier = this.modifier
                val onClick = this.onClick
                val enabled = this.enabled
                SearchMoreButton(updateChangedFlags(changedFlags or 1), defaults, composer, modifier, onClick, enabled)
                return
            }
        }
    }

    /**
     * render is where the variant chooses the button.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    constructor(modifier: Modifier, enabled: Boolean, onClick: () -> Any?, changedFlags: Int, defaults: Int) : super(2) {
        variant = 0
        this.modifier = modifier
        this.enabled = enabled
        this.onClick = onClick
        this.changedFlags = changedFlags
        this.defaults = defaults
    }
}
