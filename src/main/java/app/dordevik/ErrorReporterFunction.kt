/*
 * Function reference forwarding each Throwable to y on its receiver, which must be a w_2 or the
 * cast throws ClassCastException.
 */
package app.dordevik

import kotlin.jvm.internal.FunctionReferenceImpl
import or.w_2

class ErrorReporterFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Throwable, Any?> {
    override fun invoke(error: Throwable) {
        (receiver as w_2).y(error)
    }
}
