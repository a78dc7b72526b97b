/*
 * Function reference that, when invoked, hands its receiver view model, a ConsentLoader for it and
 * ExecuteReducer.INSTANCE2 to f0_2.p.
 */
package app.dordevik

import kotlin.jvm.internal.FunctionReferenceImpl
import or.f0_2

class ConsentRefreshFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        val viewModel = receiver as ConsentViewModel
        f0_2.p(viewModel, ConsentLoader(viewModel), ExecuteReducer.INSTANCE2)
    }
}
