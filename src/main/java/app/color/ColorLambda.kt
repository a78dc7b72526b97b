package app.color

import t1.r_2

/**
 * Reads the input's a field and returns a fresh r_2 built from the mapped result.
 */
object ColorLambda : Function1<r_2, r_2> {
    override fun invoke(color: r_2): r_2 {
        val mapped = androidx.compose.ui.graphics.a_2.k(qc.c_2.a, color.a)
        return r_2(mapped)
    }
}
