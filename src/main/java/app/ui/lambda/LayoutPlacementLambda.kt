package app.ui.lambda

import app.ui.lambda.v1_2

/**
 * Places [placeable] at the offset that the alignment callback of [parent] picks
 * for the space left over inside [width] x [height].
 */
class LayoutPlacementLambda(
    val parent: v1_2,
    val width: Int,
    val placeable: g2.x0_2,
    val height: Int,
    val scope: g2.n0_2
) : kotlin.jvm.internal.l_2(1), ey.c_2 {
    override fun invoke(p1: Any?): Any? {
        p1 as g2.w0_2
        val alignment = parent.p
        // Free space is the container minus the placeable on each axis. Example: width 100 and
        // placeable width 40 leave 60.
        val freeSpace = y.h_2.f(width - placeable.a, height - placeable.b)
        g2.w0_2.c(
            placeable,
            (alignment.invoke(b3.i_2(freeSpace), scope.layoutDirection) as b3.g_2).a,
            0.0f
        )
        return rx.x_2.a
    }
}
