// Stand-ins for navigation-compose's destinations (not served): a composable screen, a dialog and a
// bottom sheet, each with its route and the content shown for a back-stack entry.
package navcompose

class ComposeDestination(val route: String, @JvmField val content: Function4<Any?, Any?, Any?, Any?, Any?>) {
    override fun toString() = route
}

class DialogDestination(val route: String, @JvmField val content: Function3<Any?, Any?, Any?, Any?>) {
    override fun toString() = route
}

class SheetDestination(val route: String, @JvmField val content: Function4<Any?, Any?, Any?, Any?, Any?>) {
    override fun toString() = route
}
