// Stand-ins for the payments SDK's sign-up view model and state as R8 names them (not served).
package hs

import kotlinx.coroutines.flow.MutableStateFlow

class r_2(@JvmField val a: Any?, val step: `is`.a_2? = null) {
    /**
     * The a method ignores state and mask, whereas Kotlin's copy keeps state's values for the
     * parameters whose mask bits are set.
     */
    companion object {
        /** copy with its defaults. */
        fun a(state: r_2, fields: Any?, a: Boolean, b: Boolean, step: `is`.a_2, mask: Int) = r_2(fields, step)
    }
}

class o_2(
    @JvmField val v: MutableStateFlow<Any?>,
    @JvmField val D: Field,
    @JvmField val E: Field,
    @JvmField val F: Field,
) {
    class Field(@JvmField val b: () -> Any?)

    class ErrorHolder {
        var value: Any? = Any()
            private set

        fun l(error: Any?) {
            value = error
        }
    }

    @JvmField
    val G = ErrorHolder()

    companion object {
        /** the sign-up fields built from the three texts. */
        fun q(viewModel: o_2, email: String, phone: String, name: String): Any = listOf(email, phone, name)
    }
}
