/*
 * Builds a new object per call for each type code, using the host as the view context. Most codes
 * give a plain TextView or ImageView, 4 and 15 give scan-specific views, 8 returns the host's
 * action result, and unknown codes give an empty View.
 */
package cardscan.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

internal class ViewFactory(
    private val host: LayoutScanHost,
    private val type: Int,
) : () -> Any {
    override fun invoke(): Any = when (type) {
        0 -> newTextView()
        1 -> newTextView()
        2 -> newImageView()
        3 -> newImageView()
        4 -> ScanFrameView(host)
        5 -> newTextView()
        6 -> ConstraintLayout(host)
        7 -> newImageView()
        8 -> host.handleAction()
        9 -> FrameLayout(host)
        10 -> newImageView()
        11 -> newTextView()
        12 -> newImageView()
        13 -> newImageView()
        14 -> newTextView()
        15 -> ScanOverlayView(host)
        16 -> newImageView()
        else -> View(host)
    }

    fun newImageView(): ImageView = ImageView(host)

    fun newTextView(): TextView = TextView(host)
}
