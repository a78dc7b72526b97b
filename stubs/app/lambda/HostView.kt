// Stand-ins for Compose UI's AbstractComposeView and pooling-container release listener (not
// served for Android).
package app.lambda

import android.content.Context
import android.view.View

/**
 * Plain View; AbstractComposeView is a ViewGroup.
 */
open class HostView(context: Context) : View(context)

fun interface ReleaseListener {
    fun onRelease()
}
