package paymentsheet

import state.n_2
import kotlin.jvm.internal.Lambda
import o1.d_2
import o1.o_2
import py.g0_2
import q7.c0_2
import q7.z_2

/**
 * All three modes run the same call with the captured arguments.
 */
class ComposableContentLambda(
    @JvmField val navController: c0_2,
    @JvmField val graph: z_2,
    @JvmField val modifier: o_2,
    @JvmField val contentAlignment: d_2,
    @JvmField val enterTransition: (Any?) -> Any?,
    @JvmField val exitTransition: (Any?) -> Any?,
    @JvmField val popEnterTransition: (Any?) -> Any?,
    @JvmField val popExitTransition: (Any?) -> Any?,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val mode: Int,
) : Lambda<Unit>(2), Function2<n_2?, Int, Unit> {

    override operator fun invoke(composer: n_2?, flags: Int) {
        when (mode) {
            0 -> renderContent(composer, flags)
            1 -> renderContent(composer, flags)
            else -> renderContent(composer, flags)
        }
    }

    // Re-runs the content with the captured arguments.
    fun renderContent(composer: n_2?, flags: Int) {
        when (mode) {
            0 -> g0_2.c(
                navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, composer, be.a_2.W(changed or 1), defaultFlags,
            )
            1 -> g0_2.c(
                navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, composer, be.a_2.W(changed or 1), defaultFlags,
            )
            else -> g0_2.c(
                navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, composer, be.a_2.W(changed or 1), defaultFlags,
            )
        }
    }
}
