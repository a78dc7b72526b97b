package app.continuation

import ey.OneArgFunction
import kotlin.jvm.internal.Lambda
import rx.ResultHolder
import rx.value
import rx.UnitValue

/**
 * Callback that reads the delivered result and returns [UnitValue.INSTANCE]; [id] picks the variant.
 */
class ArityLambda(@JvmField val id: Int) : Lambda<Any?>(1), OneArgFunction {
    /**
     * The eight shared instances differ only in id; every id past 6 takes the else branch.
     */
    companion object {
        @JvmField
        val ZERO = ArityLambda(0)
        @JvmField
        val ONE = ArityLambda(1)
        @JvmField
        val TWO = ArityLambda(2)
        @JvmField
        val THREE = ArityLambda(3)
        @JvmField
        val FOUR = ArityLambda(4)
        @JvmField
        val FIVE = ArityLambda(5)
        @JvmField
        val SIX = ArityLambda(6)
        @JvmField
        val SEVEN = ArityLambda(7)
    }

    /**
     * Every id does the same thing: read the ResultHolder value, discard it and return
     * UnitValue.INSTANCE. A non-ResultHolder argument throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (id) {
            0 -> {
                (p1 as ResultHolder).value
                unit
            }
            1 -> {
                (p1 as ResultHolder).value
                unit
            }
            2 -> {
                (p1 as ResultHolder).value
                unit
            }
            3 -> {
                (p1 as ResultHolder).value
                unit
            }
            4 -> {
                (p1 as ResultHolder).value
                unit
            }
            5 -> {
                (p1 as ResultHolder).value
                unit
            }
            6 -> {
                (p1 as ResultHolder).value
                unit
            }
            else -> {
                (p1 as ResultHolder).value
                unit
            }
        }
    }
}
