package app.ui.lambda

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.PlacementScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

/**
 * Places [placeable] at the offset that the alignment callback of [parent] picks
 * for the space left over inside [width] x [height].
 */
class LayoutPlacementLambda(
    val parent: WrapContentNode,
    val width: Int,
    val placeable: Placeable,
    val height: Int,
    val scope: MeasureScope
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        p1 as PlacementScope
        val alignment = parent.alignmentCallback
        // Free space is the container minus the placeable on each axis. Example: width 100 and
        // placeable width 40 leave 60.
        val freeSpace = y.h_2.f(width - placeable.width, height - placeable.height)
        PlacementScope.c(
            placeable,
            (alignment.invoke(IntSize(freeSpace), scope.layoutDirection) as IntOffset).packedValue,
            0.0f
        )
        return Unit
    }
}
