/*
 * Two-branch function: branch 0 treats the owner as a FeatureComponent and assembles a fresh
 * ConsentViewModel from its factory's providers; any other branch forwards the argument to the
 * owner as a String callback.
 */
package app.dordevik

import app.di.FeatureComponent
import com.stripe.android.financialconnections.presentation.Async
import fq.w_2
import jq.a_2
import jq.f0_2
import jq.u0_2
import kr.g0_2
import np.e_2
import rr.p_2

class InitializerLambda(
    private val owner: Any,
    private val branch: Int
) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? {
        return when (branch) {
            0 -> {
                // Each invocation pulls every dependency with get() and builds a new ConsentViewModel.
                val factory = (owner as FeatureComponent).eventBusHolder.instance as ConsentViewModelFactory
                // Provider slots a to h feed the constructor arguments in that order; a provider
                // returning a different type fails its cast.
                val providers = factory.providers
                val initial = Async.Uninitialized
                // The initial state is Uninitialized in both its first and third fields, plus an
                // empty list.
                ConsentViewModel(
                    ConsentState(initial, emptyList<Any>(), initial, null),
                    providers.a.get() as u0_2,
                    providers.b.get() as a_2,
                    providers.c.get() as f0_2,
                    providers.d.get() as g0_2,
                    providers.e.get() as w_2,
                    providers.f.get() as p_2,
                    providers.g.get() as e_2,
                    providers.h.get() as dr.p_2
                )
            }

            else -> {
                // A state that is not a String, including null, makes the cast throw; the
                // callback's result is dropped and Unit returned.
                @Suppress("UNCHECKED_CAST")
                (owner as Function1<String, Any?>).invoke(state as String)
                Unit
            }
        }
    }
}
