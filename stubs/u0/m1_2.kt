// Compose UI's Int.sp as R8 names it (the one Compose stand-in), packed.
package u0

import androidx.compose.ui.unit.sp

object m1_2 {
    @JvmStatic
    fun o(value: Int) = value.sp.packedValue
}
