package app.continuation

import kotlin.jvm.internal.Lambda
import rx.value

/**
 * Callback that reads the delivered result and returns [Unit]; [id] picks the variant.
 */
class ArityLambda(@JvmField val id: Int) : Lambda<Any?>(1), (Any?) -> Any? {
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
     * Every id does the same thing: read the Result value, discard it and return
     * Unit. A non-Result argument throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                (p1 as Result<*>).value
                Unit
            }
            1 -> {
                (p1 as Result<*>).value
                Unit
            }
            2 -> {
                (p1 as Result<*>).value
                Unit
            }
            3 -> {
                (p1 as Result<*>).value
                Unit
            }
            4 -> {
                (p1 as Result<*>).value
                Unit
            }
            5 -> {
                (p1 as Result<*>).value
                Unit
            }
            6 -> {
                (p1 as Result<*>).value
                Unit
            }
            else -> {
                (p1 as Result<*>).value
                Unit
            }
        }
    }
}
