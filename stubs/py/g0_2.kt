// Stand-in for navigation-compose's NavHost as R8 names it (not served; shown through the one
// Compose stand-in): it shows the controller's current destination, or the graph's start.
package py

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emit
import androidx.navigation.NavHostController

object g0_2 {
    /** painterResource: the drawable's painter. */
    class ResourcePainter(val resId: Int)

    @JvmStatic
    fun q(resId: Int, composer: Composer) = ResourcePainter(resId)

    /**
     * The transitions and contentAlignment are ignored, unlike navigation-compose's NavHost, which
     * animates between destinations with them.
     */
    @JvmStatic
    fun c(
        navController: NavHostController, graph: q7.z_2, modifier: Any?, contentAlignment: Any?,
        enterTransition: Any?, exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?,
        composer: Composer?, changed: Int, defaults: Int,
    ) {
        (composer ?: currentComposer).emit("NavHost", modifier, navController.g.lastOrNull()?.b ?: graph.startDestination)
    }
}
