/*
 * Declares a one-method scroll sink that reports how many pixels it used.
 */
package app.ui.compose

/**
 * Scrolls by a distance in pixels and gives back the distance consumed; the scrollable that runs an
 * animated scroll hands it in.
 */
fun interface ScrollConsumer {
    fun scrollBy(pixels: Float): Float
}
