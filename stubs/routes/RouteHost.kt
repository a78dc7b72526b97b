// Stand-in for navigation's composable navigator (not served): its navigator state.
package routes

import navhost.HostNavigatorState

class RouteHost(private val state: HostNavigatorState) {
    fun navigatorState() = state
}
