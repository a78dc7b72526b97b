package app.window.layout

import androidx.window.extensions.layout.WindowLayoutInfo

/**
 * Forwards each layout update from the extension, unchanged, to the wrapped listener.
 */
internal class WindowLayoutAdapter(
    // A consumer to receive updates when the window layout changes.
    private val listener: WindowLayoutListener
) : (WindowLayoutInfo) -> Unit {
    override fun invoke(info: WindowLayoutInfo) {
        listener.accept(info)
    }
}
