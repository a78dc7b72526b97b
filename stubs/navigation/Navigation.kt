// Stand-ins for unidentified navigation library pieces (not served).
package navigation

class NavigationInflater

class NavigationHandle {
    var invalidated = false
        private set

    fun invalidate() {
        invalidated = true
    }
}
