/*
 * Stores every argument for one call of g0_2.c and repeats that call whenever Compose invokes it
 * as a two-argument content function. invoke passes the composer to renderContent. renderContent
 * passes the captured controller, graph, modifier, alignment, four transition functions, adjusted
 * change mask and default flags back into g0_2.c.
 */
package paymentsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda
import py.g0_2
import q7.z_2

class ComposableContentLambda(
    @JvmField val navController: NavHostController,
    @JvmField val graph: z_2,
    @JvmField val modifier: Modifier,
    @JvmField val contentAlignment: Alignment,
    @JvmField val enterTransition: (Any?) -> Any?,
    @JvmField val exitTransition: (Any?) -> Any?,
    @JvmField val popEnterTransition: (Any?) -> Any?,
    @JvmField val popExitTransition: (Any?) -> Any?,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val mode: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    /**
     * The flags Compose passes in are not forwarded. Only the captured changed value reaches
     * g0_2.c.
     */
    override operator fun invoke(composer: Composer?, flags: Int) {
        when (mode) {
            0 -> renderContent(composer, flags)
            1 -> renderContent(composer, flags)
            else -> renderContent(composer, flags)
        }
    }

    // Re-runs the content with the captured arguments.
    fun renderContent(composer: Composer?, flags: Int) {
        when (mode) {
            // ORing with 1 sets the lowest bit of the captured mask before updateChangedFlags
            // adjusts it. For example, a captured 6 becomes 7, and a captured 7 stays 7.
            0 -> g0_2.c(
                navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, composer, updateChangedFlags(changed or 1), defaultFlags,
            )
            1 -> g0_2.c(
                navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, composer, updateChangedFlags(changed or 1), defaultFlags,
            )
            else -> g0_2.c(
                navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, composer, updateChangedFlags(changed or 1), defaultFlags,
            )
        }
    }
}
