// Stand-ins for Compose UI's Android platform views (not served for Android): the compose host
// view with its handler of embedded Android views, the compose view base, its detach listener, the
// accessibility delegate (which keeps the events it sends) and the scroll observation it reports.
package platform

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.compose.ui.node.LayoutNode
import viewhost.HostedViewHolder

class ViewsHandler(context: Context) : ViewGroup(context) {
    val layoutNodeToHolder = HashMap<LayoutNode?, HostedViewHolder>()
    val holderToLayoutNode = HashMap<HostedViewHolder, LayoutNode>()

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

class ComposeHostView(context: Context) : View(context) {
    private val handler = ViewsHandler(context)

    fun `getAndroidViewsHandler$ui_release`() = handler
}

open class ComposeViewBase(context: Context) : View(context)

open class DetachListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {}
}

/** A scroll axis of a semantics node: its value and its maximum. */
class ScrollAxis(val currentValue: () -> Any?, val maxValue: () -> Any?)

/** The scroll of a node as last reported: x in oldXValue and y in oldYValue. */
class ScrollObservation(val nodeId: Int, val horizontalScrollAxisRange: ScrollAxis?, val verticalScrollAxisRange: ScrollAxis?) {
    var oldXValue: Float? = null
    var oldYValue: Float? = null
}

class AccessibilityBridge {
    val sent = mutableListOf<AccessibilityEvent>()

    /** The virtual view id of a semantics node; the root node is the host itself. */
    fun toVirtualId(nodeId: Int) = if (nodeId == 0) View.NO_ID else nodeId

    /**
     * virtualId is ignored here; Compose's delegate sets it as the event's source.
     */
    @Suppress("DEPRECATION")
    fun createEvent(virtualId: Int, eventType: Int): AccessibilityEvent = AccessibilityEvent.obtain(eventType)

    /**
     * Every event is kept in sent, while Compose's delegate drops events when accessibility is off
     * and otherwise hands them to the host's parent.
     */
    fun sendEvent(event: AccessibilityEvent) {
        sent += event
    }

    companion object {
        /** Sends an event of the type for the node, as the delegate's sendEvent with its defaults. */
        fun sendEventForNode(bridge: AccessibilityBridge, virtualId: Int, eventType: Int, changeType: Int, mask: Int) =
            bridge.sendEvent(bridge.createEvent(virtualId, eventType).apply { contentChangeTypes = changeType })
    }
}

object ScrollEventCompat {
    fun setScrollDelta(event: AccessibilityEvent, deltaX: Int, deltaY: Int) {
        event.scrollDeltaX = deltaX
        event.scrollDeltaY = deltaY
    }
}
