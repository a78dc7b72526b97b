package r0

/** Stand-in for Compose's BringIntoViewRequester (not served). */
interface VisibilityRequester {
    fun bringIntoView()
}
