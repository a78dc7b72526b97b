package oy

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit

/**
 * kotlin.time.Duration as Java sees it boxed: [a] is its raw value (the amount shifted left by
 * one, the low bit set for milliseconds, clear for nanoseconds).
 */
class a_2(@JvmField val a: Long) {
    companion object {
        /** Duration.toDouble(unit) of a raw value. */
        @JvmStatic
        fun j(raw: Long, unit: DurationUnit): Double =
            (if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds).toDouble(unit)
    }
}
