// Stand-in for navigation-compose's rememberNavController (not served; R8 placed it in
// kotlin.jvm.internal.k_2, a package whose classes Robolectric does not load with Android's): a
// controller for the composition's LocalContext (the navigators are not kept; nothing is
// remembered by the Compose stand-in).
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController

fun rememberNavController(navigators: Array<q7.q0_2<*>>, composer: Composer) = NavHostController(composer.consume(LocalContext))
