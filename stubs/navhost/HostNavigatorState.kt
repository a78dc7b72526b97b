// Stand-in for navigation's NavigatorState of a NavHost (not served): popping an entry drops it
// and every entry above it.
package navhost

import navigation.BackStackEntry

class HostNavigatorState(val backStack: MutableList<BackStackEntry> = mutableListOf()) {
    /**
     * saveState is ignored here; navigation would save the popped entries' state.
     */
    fun pop(entry: BackStackEntry, saveState: Boolean) {
        val index = backStack.indexOf(entry)
        if (index >= 0) backStack.subList(index, backStack.size).clear()
    }
}
