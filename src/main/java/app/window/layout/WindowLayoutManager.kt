/*
 * Shares one extension registration per Activity among many layout consumers. Adding a consumer
 * either joins the Activity's existing WindowLayoutListener or creates one and registers it with
 * the window component through extensionHelper and an adapter; removing the last consumer of an
 * Activity drops its listener and unregisters it. Three maps hold this bookkeeping and are read
 * and written only under one lock.
 */
package app.window.layout

import android.app.Activity
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.extensions.layout.WindowLayoutInfo
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import layout.LayoutConsumer

class WindowLayoutManager(
    private val windowComponent: WindowLayoutComponent,
    private val extensionHelper: ExtensionHelper
): WindowLayoutSource {
    /**
     * Guards all three maps, which must change together so an Activity, its listener and its
     * registration stay consistent.
     */
    private val lock = ReentrantLock()
    private val contextListeners = mutableMapOf<Activity, WindowLayoutListener>()
    /**
     * Maps each added consumer back to its Activity so removal can find the listener from the
     * consumer alone.
     */
    private val callbackContexts = mutableMapOf<LayoutConsumer, Activity>()
    private val listenerRegistrations = mutableMapOf<WindowLayoutListener, ConsumerRegistration>()

    override fun addWindowLayoutInfoListener(
        context: Activity,
        callback: LayoutCallback,
        contextCallback: ContextCallback
    ) {
        lock.withLock {
            val listener = contextListeners[context]
            if (listener != null) {
                // There is already a listener registered for the Activity
                listener.addListener(contextCallback)
                callbackContexts[contextCallback] = context
            } else {
                // No listener attached for the Activity, need to register one
                val newListener = WindowLayoutListener(context)
                contextListeners[context] = newListener
                callbackContexts[contextCallback] = context
                newListener.addListener(contextCallback)
                val registration = extensionHelper.createRegistration(
                    windowComponent,
                    WindowLayoutInfo::class,
                    context,
                    WindowLayoutAdapter(newListener)
                )
                listenerRegistrations[newListener] = registration
            }
        }
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun removeWindowLayoutInfoListener(callback: LayoutConsumer) {
        lock.withLock {
            // A consumer never added, or already removed, returns without effect.
            val context = callbackContexts[callback] ?: return
            val listener = contextListeners.get(context)
            if (listener != null) {
                listener.removeListener(callback)
                callbackContexts.remove(callback)
                if (listener.callbacks.isEmpty()) {
                    contextListeners.remove(context)
                    // Reflective failures from removeMethod propagate to the caller after the lock
                    // is released; the maps are already updated by then.
                    val registration = listenerRegistrations.remove(listener)
                    // Unregisters the consumer reflectively from the extension component
                    registration?.removeMethod?.invoke(registration.target, registration.consumer)
                }
            }
        }
    }
}
