package l9

import kotlin.math.roundToInt

/** kotlin.math.roundToInt under the renamed holder's name. */
object Rounding {
    fun roundToInt(value: Float): Int = value.roundToInt()
}
