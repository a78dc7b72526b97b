/*
 * Replays one of four text composables with the stored text, modifier and enabled flag, chosen by
 * kind. Every kind value above 2 falls to the plain variant.
 */
package sheet

import actions.StyledText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import labels.StyledTextOutlined
import texts.StyledTextPlain
import typography.StyledTextBold

internal class StyledTextLambda(
    val text: String,
    val modifier: Modifier?,
    val enabled: Boolean,
    val changedFlags: Int,
    val changedFlags2: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Only the first flags word gets its lowest bit set and passes through updateChangedFlags.
        // The second is forwarded untouched, and the incoming int is ignored.
        when (kind) {
            0 -> StyledText(text, modifier, enabled, p1, updateChangedFlags(changedFlags or 0x1), changedFlags2)
            1 -> StyledTextOutlined(text, modifier, enabled, p1, updateChangedFlags(changedFlags or 0x1), changedFlags2)
            2 -> StyledTextBold(text, modifier, enabled, p1, updateChangedFlags(changedFlags or 0x1), changedFlags2)
            else -> StyledTextPlain(text, modifier, enabled, p1, updateChangedFlags(changedFlags or 0x1), changedFlags2)
        }
    }
}
