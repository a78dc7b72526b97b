/*
 * Names the consumer and executor types and declares how consumers of an Activity's window layouts
 * are added and removed.
 */
package app.window.layout

import android.app.Activity
import java.util.concurrent.Executor
import layout.LayoutConsumer

/** A consumer of an Activity's window layouts. */
typealias ContextCallback = LayoutConsumer

/** Where the consumer would be called; layouts are handed on directly. */
typealias LayoutCallback = Executor

/** Window layouts of an Activity, handed to the consumers added for it. */
interface WindowLayoutSource {
    fun addWindowLayoutInfoListener(context: Activity, callback: LayoutCallback, contextCallback: ContextCallback)

    /**
     * Removal takes only the consumer, with no Activity or executor.
     */
    fun removeWindowLayoutInfoListener(callback: LayoutConsumer)
}
