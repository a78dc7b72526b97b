package app.ui.lambda

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/**
 * Lambda whose body always throws: the receiver it needs is always null.
 */
class ThrowingLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    fun failOnNullReceiver() {
        // A null receiver is passed, so this path ends in a NullPointerException at the latest.
        Intrinsics.checkNotNullParameter(null, "\$this\$\$receiver")
        throw NullPointerException()
    }

    override fun invoke(p1: Any?): Any? {
        unnamed.e_2.B(p1)
        failOnNullReceiver()
        throw NullPointerException()
    }
}
