// Compose foundation's layout policies as R8 names them (the one Compose stand-in): k_2.c = the top
// arrangement, z_2.a = a column's measure policy, t_2.c = a box's, n0_2 = window-inset sides.
package o0

object k_2 {
    /**
     * A plain string here, where Compose's Arrangement.Top is an Arrangement.Vertical object.
     */
    @JvmField val c: Any = "Arrangement.Top"
}

data class ColumnPolicy(val verticalArrangement: Any?, val horizontalAlignment: Any?)

data class BoxPolicy(val alignment: Any?, val propagateMinConstraints: Boolean)

object z_2 {
    @JvmStatic
    fun a(verticalArrangement: Any?, horizontalAlignment: Any?, composer: androidx.compose.runtime.Composer) = ColumnPolicy(verticalArrangement, horizontalAlignment)
}

object t_2 {
    @JvmStatic
    fun c(alignment: Any?, propagateMinConstraints: Boolean, composer: androidx.compose.runtime.Composer) = BoxPolicy(alignment, propagateMinConstraints)
}

data class n0_2(val sides: Int)
