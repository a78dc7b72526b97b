/*
 * Caches one Activity's latest window layout and hands each new one to all its consumers. A single
 * ReentrantLock covers delivery, adding and removing, so none of them overlap.
 */
package app.window.layout

import android.app.Activity
import androidx.window.extensions.layout.WindowLayoutInfo
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import layout.LayoutConsumer

/**
 * Hands each window layout of one Activity to all of its consumers. A consumer added later gets the
 * last layout at once.
 */
class WindowLayoutListener(val activity: Activity) {
    private val lock = ReentrantLock()
    private var lastInfo: WindowLayoutInfo? = null
    /**
     * Consumers are called in the order they were added; a duplicate add keeps one entry but still
     * receives the cached layout again.
     */
    val callbacks = LinkedHashSet<LayoutConsumer>()

    fun accept(info: WindowLayoutInfo) {
        lock.withLock {
            lastInfo = info
            callbacks.forEach { it.accept(info) }
        }
    }

    fun addListener(callback: ContextCallback) {
        lock.withLock {
            lastInfo?.let { callback.accept(it) }
            callbacks.add(callback)
        }
    }

    fun removeListener(callback: LayoutConsumer) {
        lock.withLock { callbacks.remove(callback) }
    }
}
