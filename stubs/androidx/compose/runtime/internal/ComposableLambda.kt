// Stand-in for Compose's ComposableLambda (part of the one Compose runtime stand-in, see
// androidx/compose/runtime/Runtime.kt): it holds the hand-lowered block, whose last two
// parameters are the composer and the changed flags, and calls it with what it is given.
package androidx.compose.runtime.internal

@Suppress("UNCHECKED_CAST")
class ComposableLambda(val key: Int, val tracked: Boolean, val block: Any) :
    Function2<Any?, Any?, Any?>, ey.f_2, Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Calls the block directly, ignoring key and tracked; Compose also starts a restart group
     * around the call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>)(p1, p2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (block as Function3<Any?, Any?, Any?, Any?>)(p1, p2, p3)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, p4)
}

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    ComposableLambda(key, tracked, block)
