// Compose UI's TextUnit pieces under the names the merged compat holder uses (the one Compose
// stand-in, androidx/compose/ui/unit/Units.kt): packed TextUnit values and unit types.
package textunits

import androidx.compose.ui.unit.TextUnit

object TextSize {
    val UNSPECIFIED: Long = TextUnit.Unspecified.packedValue
}

object UnitType {
    fun isSameType(a: Long, b: Long) = a == b
}
