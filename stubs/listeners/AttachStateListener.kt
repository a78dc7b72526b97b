// Stand-in for Compose UI's view attach listener (not served for Android).
package listeners

import android.view.View

open class AttachStateListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {}
}
