/*
 * Holds the arguments of one composable call so it can be replayed later as a (Composer, Int)
 * function. Each secondary constructor fixes tag, and render uses tag to choose how payload and
 * extra are cast and which content is called, so the casts match the constructor used.
 */
package app.sheet.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import java.io.Serializable

private class SheetContentLambda private constructor(
    private val tag: Int,
    private val flag: Boolean,
    private val payload: Serializable,
    private val extra: Any,
    private val onCallback: (Any?) -> Unit,
    private val onAction: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    /**
     * Tag 0: payload holds the error and extra holds the secondary action.
     */
    constructor(
        error: Throwable,
        flag: Boolean,
        onAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        onCallback: (Any?) -> Unit,
        changed: Int
    ) : this(0, flag, error, onSecondaryAction, onCallback, onAction, changed)

    /**
     * Tag 1: payload is a SheetPayload and extra holds the item list.
     */
    constructor(
        flag: Boolean,
        payload: SheetPayload,
        items: List<*>,
        onCallback: (Any?) -> Unit,
        onAction: () -> Unit,
        changed: Int
    ) : this(1, flag, payload, items, onCallback, onAction, changed)

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }

    // Recomposes with the flags captured at construction; the passed flags are not used.
    fun render(composer: Composer, flags: Int) {
        // Both branches set the lowest bit of the captured changed flags before
        // updateChangedFlags.
        when (tag) {
            0 -> com.bumptech.glide.e_2.N(
                payload as Throwable, flag, onAction, extra as () -> Unit, onCallback,
                composer, updateChangedFlags(changed or 1))
            else -> PayloadContent(
                flag, payload as SheetPayload, extra as List<*>, onCallback, onAction,
                composer, updateChangedFlags(changed or 1))
        }
    }
}
