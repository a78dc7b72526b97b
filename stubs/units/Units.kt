// Stand-ins for Compose UI's unit types (not served for Android): a size packed in a long, and the
// density (the one stand-in, b3.b_2).
package units

typealias DisplayDensity = b3.b_2

class PackedSize(val packed: Long) {
    companion object {
        fun same(a: Long, b: Long) = a == b
    }
}

/** TextUnit(value, type), packed (the one Compose stand-in). */
object UnitConverter {
    fun toUnit(value: Float, type: Long): Long = androidx.compose.ui.unit.TextUnit(value, type).packedValue
}

/** TextUnit arithmetic on packed values (the one Compose stand-in). */
object TextUnits {
    fun checkArithmetic(size: Long) = require(androidx.compose.ui.unit.TextUnit(size).isSpecified) { "Cannot perform operation for Unspecified type." }
    fun pack(value: Float, type: Long): Long = androidx.compose.ui.unit.TextUnit(value, type).packedValue
    fun sp(value: Double): Long = pack(value.toFloat(), androidx.compose.ui.unit.TextUnit.SP)
}
