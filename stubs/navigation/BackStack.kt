// Stand-ins for navigation's back stack (not served): an entry of a destination, the controller
// that pops the current one (a destination is its route, or shown as its route), and an owner of
// navigation events.
package navigation

class BackStackEntry(val destination: Any)

interface NavigationController {
    fun currentDestination(): String?

    /** Pops the current entry; false when there was none left to pop. */
    fun popBackStack(): Boolean
}

class HostController(val backStack: MutableList<BackStackEntry> = mutableListOf()) : NavigationController {
    override fun currentDestination() = backStack.lastOrNull()?.destination?.toString()

    override fun popBackStack() = backStack.size > 1 && backStack.removeAt(backStack.size - 1) != null
}

class NavigationOwner
