// The value of a packed TextUnit (the one Compose stand-in).
package packing

object PackedUnits {
    fun value(size: Long): Float = androidx.compose.ui.unit.TextUnit(size).value
}
