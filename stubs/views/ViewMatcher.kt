// Stand-in for a view matcher of the UI libraries (not served).
package views

interface ViewMatcher {
    fun matches(view: android.view.View): Boolean
}
