// Stand-ins for androidx.core's accessibility node provider wrappers (private there): the
// framework provider that hands each call to the merged compat provider (app.compat.CompatHolder,
// kind 16).
package accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import app.compat.CompatHolder

/**
 * Unlike androidx.core's wrapper, this does not forward text searches or extra-data requests to
 * the compat provider, so the framework's defaults answer them.
 */
open class ProviderWrapper(private val source: CompatHolder) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        source.getItem(virtualViewId)?.unwrap()

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?) =
        source.onPerformAction(virtualViewId, action, arguments)

    override fun findFocus(focus: Int): AccessibilityNodeInfo? = source.getCachedItem(focus)?.unwrap()
}
