// Stand-ins for Compose UI's units (not served for Android; part of the one Compose stand-in, see
// androidx/compose/runtime/Runtime.kt), packed as in Compose: a TextUnit keeps its unit type in
// bits 32-39 and its float value in the low 32 bits; an IntSize or IntOffset keeps its first
// value in the high and its second in the low 32 bits.
package androidx.compose.ui.unit

@JvmInline
value class TextUnit(val packedValue: Long) {
    val type: Long get() = packedValue and UNIT_MASK
    val value: Float get() = Float.fromBits(packedValue.toInt())
    val isSpecified: Boolean get() = type != 0L

    companion object {
        const val UNIT_MASK = 0xff00000000L
        const val SP = 0x100000000L
        const val EM = 0x200000000L
        val Unspecified = TextUnit(0L)
    }
}

fun TextUnit(value: Float, type: Long) = TextUnit(type or (value.toRawBits().toLong() and 0xffffffffL))

val Float.sp: TextUnit get() = TextUnit(this, TextUnit.SP)
val Int.sp: TextUnit get() = toFloat().sp
val Double.sp: TextUnit get() = toFloat().sp

val Float.dp: Dp get() = Dp(this)

/**
 * Only the two scale factors; Compose's Density also converts between dp, sp and px.
 */
interface Density {
    val density: Float
    val fontScale: Float
}

/**
 * Layout bounds in pixels; Infinity stands for no bound. Packed (`packed`, its R8 name) in 16 bits
 * each, minWidth highest, 0xFFFF for Infinity.
 */
data class Constraints(val minWidth: Int = 0, val maxWidth: Int = Infinity, val minHeight: Int = 0, val maxHeight: Int = Infinity) {
    constructor(packed: Long) : this(unpack(packed, 3), unpack(packed, 2), unpack(packed, 1), unpack(packed, 0))

    /**
     * Sixteen bits a bound, so 70000 packs as 0xFFFE and unpacks as 65534; Compose packs
     * constraints in another bit layout, so its packed values do not unpack here.
     */
    val packed: Long
        get() = listOf(minWidth, maxWidth, minHeight, maxHeight)
            .fold(0L) { acc, value -> (acc shl 16) or (if (value == Infinity) 0xFFFFL else value.coerceAtMost(0xFFFE).toLong()) }

    companion object {
        const val Infinity = Int.MAX_VALUE

        private fun unpack(packed: Long, slot: Int) = (packed shr (16 * slot) and 0xFFFF).toInt().let { if (it == 0xFFFF) Infinity else it }
    }
}

fun packInts(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)

@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()

    /** R8 name (b3.i_2.a). */
    val a: Long get() = packedValue
}

@JvmInline
value class IntOffset(val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()

    /** R8 name (b3.g_2.a). */
    val a: Long get() = packedValue
}

enum class LayoutDirection { Ltr, Rtl }

/** Integer bounds; a, b, c, d are their R8 names. */
data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    val a: Int get() = left
    val b: Int get() = top
    val c: Int get() = right
    val d: Int get() = bottom
}

data class DensityImpl(override val density: Float, override val fontScale: Float) : Density
