// Stand-in for the bank-linking SDK's route builder (not served): the route with its argument
// placeholders appended as path segments.
package formatting

object RouteFormat {
    fun fill(route: String, placeholders: List<String>) = (listOf(route) + placeholders).joinToString("/")
}
