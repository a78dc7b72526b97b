package app.ui.lambda

/**
 * Lambda whose body always throws: the receiver it needs is always null.
 */
class ThrowingLambda(arity: Int) : kotlin.jvm.internal.l_2(arity), ey.c_2 {

    fun failOnNullReceiver() {
        // A null receiver is passed, so this path ends in a NullPointerException at the latest.
        hs.x_2.p0(null, "\$this\$\$receiver")
        throw NullPointerException()
    }

    override fun invoke(p1: Any?): Any? {
        unnamed.e_2.B(p1)
        failOnNullReceiver()
        throw NullPointerException()
    }
}
