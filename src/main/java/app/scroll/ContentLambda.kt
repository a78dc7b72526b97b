/*
 * Packs the arguments of one of four composable calls into a single two-argument function object,
 * so that a composer and a flags value are enough to make that call later. Each constructor fills
 * the same twelve fields, but what a field holds depends on id. The list-style constructors store
 * values under matching names, while the labeled-field constructor reuses the fields for unrelated
 * arguments. render switches on id, casts every field back to the type that call expects, and
 * passes the composer with updated flags; invoke only unpacks its arguments and forwards them to
 * render.
 */
package app.scroll

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import elements.FieldController
import elements.FieldState
import focus.FocusHandle
import kotlin.jvm.internal.Lambda
import layout.HorizontalArrangement
import layout.VerticalArrangement
import sheet.SelectionState
import textfield.FieldValue
import util.Components

class ContentLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    // Selects which composable render() calls
    val id: Int
    /**
     * Holds padding values for ids 0 and 1, a SelectionState for id 2 and the FieldValue for id 3;
     * render casts it to match.
     */
    val contentPadding: Any?
    val reverseLayout: Boolean
    val userScrollEnabled: Boolean
    /**
     * Holds a vertical arrangement for id 0, a horizontal one for id 1, a no-argument callback for
     * id 2 and the FieldController for id 3.
     */
    val arrangement: Any?
    val content: Any?
    val alignment: Any?
    val flingBehavior: Any?
    val modifier: Modifier
    /**
     * Holds a ScrollableListState for ids 0 to 2, but the label String for id 3.
     */
    val state: Any?
    val changed: Int
    /**
     * Passed through unchanged for ids 0 to 2; for id 3 it carries the caller's changed flags,
     * while changed carries imeAction.
     */
    val defaults: Int

    constructor(
        contentPadding: SelectionState,
        reverseLayout: Boolean,
        userScrollEnabled: Boolean,
        arrangement: () -> Unit,
        content: (Any?) -> Unit,
        alignment: (Any?) -> Unit,
        flingBehavior: (Any?) -> Unit,
        modifier: Modifier,
        state: ScrollableListState,
        changed: Int,
        defaults: Int
    ) : super(2) {
        // Fixes id 2, so render sends these values to the branch that casts contentPadding to
        // SelectionState.
        this.id = 2
        this.contentPadding = contentPadding
        this.reverseLayout = reverseLayout
        this.userScrollEnabled = userScrollEnabled
        this.arrangement = arrangement
        this.content = content
        this.alignment = alignment
        this.flingBehavior = flingBehavior
        this.modifier = modifier
        this.state = state
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        label: String,
        enabled: Boolean,
        value: FieldValue,
        controller: FieldController,
        imeAction: Int,
        focus: FocusHandle,
        modifier: Modifier,
        showError: Boolean,
        fieldState: FieldState,
        hint: String,
        changed: Int
    ) : super(2) {
        // Id 3 falls to the else branch of render. The fields are filled crosswise: label goes
        // into state, value into contentPadding, imeAction into changed and the caller's changed
        // into defaults. render reads the same slots back, so this constructor and that branch
        // must change together.
        this.id = 3
        this.state = label
        this.reverseLayout = enabled
        this.contentPadding = value
        this.arrangement = controller
        this.changed = imeAction
        this.alignment = focus
        this.modifier = modifier
        this.userScrollEnabled = showError
        this.flingBehavior = fieldState
        this.content = hint
        this.defaults = changed
    }

    constructor(
        modifier: Modifier,
        state: ScrollableListState,
        contentPadding: PaddingValues,
        reverseLayout: Boolean,
        arrangement: Any?,
        alignment: Any?,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        content: (Any?) -> Unit,
        changed: Int,
        defaults: Int,
        id: Int
    ) : super(2) {
        // Id comes from the caller; render treats 0 as the vertical-arrangement call and 1 as the
        // horizontal one.
        this.id = id
        this.modifier = modifier
        this.state = state
        this.contentPadding = contentPadding
        this.reverseLayout = reverseLayout
        this.arrangement = arrangement
        this.alignment = alignment
        this.flingBehavior = flingBehavior
        this.userScrollEnabled = userScrollEnabled
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    fun render(composer: Composer, changedFlags: Int) {
        val changed = this.changed
        when (this.id) {
            // Example: a lambda built with id 0 and changed 4 reaches this call with
            // updateChangedFlags(5).
            0 -> {
                com.bumptech.glide.d_2.S(
                    this.modifier,
                    this.state as ScrollableListState,
                    this.contentPadding as PaddingValues,
                    this.reverseLayout,
                    this.arrangement as VerticalArrangement,
                    this.alignment as Alignment.Horizontal,
                    this.flingBehavior as FlingBehavior,
                    this.userScrollEnabled,
                    this.content as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                    this.defaults
                )
            }
            1 -> {
                com.bumptech.glide.d_2.T(
                    this.modifier,
                    this.state as ScrollableListState,
                    this.contentPadding as PaddingValues,
                    this.reverseLayout,
                    this.arrangement as HorizontalArrangement,
                    this.alignment as Alignment.Vertical,
                    this.flingBehavior as FlingBehavior,
                    this.userScrollEnabled,
                    this.content as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                    this.defaults
                )
            }
            2 -> {
                com.bumptech.glide.d_2.Z(
                    this.contentPadding as SelectionState,
                    this.reverseLayout,
                    this.userScrollEnabled,
                    this.arrangement as () -> Unit,
                    this.content as (Any?) -> Unit,
                    this.alignment as (Any?) -> Unit,
                    this.flingBehavior as (Any?) -> Unit,
                    this.modifier,
                    this.state as ScrollableListState,
                    composer,
                    updateChangedFlags(changed or 1),
                    this.defaults
                )
            }
            else -> {
                // Here changed goes through unmodified, and defaults is the value passed to
                // updateChangedFlags with bit 1 set, unlike the other branches.
                Components.labeledField(
                    this.state as String,
                    this.reverseLayout,
                    this.contentPadding as FieldValue,
                    this.arrangement as FieldController,
                    changed,
                    this.alignment as FocusHandle,
                    this.modifier,
                    this.userScrollEnabled,
                    this.flingBehavior as FieldState,
                    this.content as String,
                    composer,
                    updateChangedFlags(this.defaults or 1)
                )
            }
        }
    }

    /**
     * Gives the object the plain (Any?, Any?) -> Any? shape. The first argument must be a Composer
     * and the second a Number, or the casts throw. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        this.render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
