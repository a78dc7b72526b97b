/*
 * Replays one of two action composables with the stored callback: kind 0 picks one, and any other
 * value picks the icon variant. The incoming int is ignored, and the stored flags, with their
 * lowest bit set, pass through updateChangedFlags.
 */
package sheet

import actions.SheetAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import icons.SheetActionIcon
import kotlin.jvm.internal.Lambda

internal class SheetActionLambda(
    val flags: Int,
    val kind: Int,
    val action: () -> Unit,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> SheetAction(action, p1, updateChangedFlags(flags or 0x1))
            else -> SheetActionIcon(action, p1, updateChangedFlags(flags or 0x1))
        }
    }
}
