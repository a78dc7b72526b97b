// Stand-in for Compose UI's Alignment types (not served for Android; one Compose stand-in): an
// alignment places a size within a space (sizes packed as IntSize, offsets as IntOffset); the
// members named a are their R8 names.
package androidx.compose.ui

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.packInts
import kotlin.math.roundToInt

interface Alignment {
    /** align(size, space, layoutDirection): the offset, packed as IntOffset. */
    fun a(size: Long, space: Long, layoutDirection: LayoutDirection): Long

    interface Horizontal {
        fun a(size: Int, space: Int, layoutDirection: LayoutDirection): Int
    }

    interface Vertical {
        fun a(size: Int, space: Int): Int
    }
}

/** Places by bias from -1 (start, top) to 1 (end, bottom); an Rtl layout mirrors the horizontal bias. */
data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment {
    override fun a(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
        val inner = IntSize(size)
        val outer = IntSize(space)
        return packInts(
            Horizontal(horizontalBias).a(inner.width, outer.width, layoutDirection),
            Vertical(verticalBias).a(inner.height, outer.height),
        )
    }

    data class Horizontal(val bias: Float) : Alignment.Horizontal {
        override fun a(size: Int, space: Int, layoutDirection: LayoutDirection) =
            offset(space - size, if (layoutDirection == LayoutDirection.Ltr) bias else -bias)
    }

    data class Vertical(val bias: Float) : Alignment.Vertical {
        override fun a(size: Int, space: Int) = offset(space - size, bias)
    }
}

private fun offset(free: Int, bias: Float) = (free / 2f * (1 + bias)).roundToInt()
