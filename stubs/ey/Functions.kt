package ey

/**
 * A composable lambda of two parameters (receiver, composer, changed flags) as R8 names it; q is its
 * invoke. The Compose stand-in's ComposableLambda is one. An implementation overrides one of the two.
 */
interface f_2 : Function3<Any?, Any?, Any?, Any?> {
    fun q(p1: Any?, p2: Any?, p3: Any?): Any? = invoke(p1, p2, p3)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = q(p1, p2, p3)
}
