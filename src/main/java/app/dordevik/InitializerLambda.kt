package app.dordevik

import app.di.FeatureComponent
import com.stripe.android.financialconnections.presentation.Async
import fq.w_2
import jq.a_2
import jq.f0_2
import jq.u0_2
import kr.g0_2
import np.e_2
import app.dordevik.j_2
import app.dordevik.x_2
import app.dordevik.z_2
import rr.p_2

class InitializerLambda(
    private val owner: Any,
    private val branch: Int
) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? {
        return when (branch) {
            0 -> {
                // Each invocation pulls every dependency with get() and builds a new x_2.
                val listener = (owner as FeatureComponent).eventBusHolder.instance as z_2
                val items = listener.a
                val initial = Async.Uninitialized
                // The initial state is Uninitialized in both its first and third fields, plus an
                // empty list.
                x_2(
                    j_2(initial, emptyList<Any>(), initial, null),
                    items.a.get() as u0_2,
                    items.b.get() as a_2,
                    items.c.get() as f0_2,
                    items.d.get() as g0_2,
                    items.e.get() as w_2,
                    items.f.get() as p_2,
                    items.g.get() as e_2,
                    items.h.get() as dr.p_2
                )
            }

            else -> {
                // The owner must accept a String and the input must be one; the callback's result
                // is dropped.
                @Suppress("UNCHECKED_CAST")
                (owner as Function1<String, Any?>).invoke(state as String)
                Unit
            }
        }
    }
}
