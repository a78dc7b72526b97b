/*
 * Holds the arguments of one call to Themed and replays that call with the supplied composer,
 * ignoring the incoming int.
 */
package sheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda
import widgets.Themed

internal class ThemedLambda(
    val modifier: Modifier?,
    val elevation: Dp,
    val shape: Shape?,
    val changed: Int,
    val changed2: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The first flags word gains its lowest bit before updateChangedFlags, and the second
        // passes through unchanged.
        Themed(modifier, elevation, shape, p1, updateChangedFlags(changed or 0x1), changed2)
    }
}
