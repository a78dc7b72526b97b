package app.host

import android.app.Activity
import kotlin.jvm.internal.Ref

// kind 0 runs the captured callback, any other kind finishes the captured activities
class DeferredAction(val kind: Int, val payload: Ref.ObjectRef<Any?>) : Runnable {
    override fun run() {
        when (kind) {
            // A null payload does nothing; any other value must be a function, or the cast throws.
            0 -> (payload.element as Function0<*>?)?.invoke()
            else -> {
                for (activity in payload.element as List<Activity>) activity.finish()
            }
        }
    }
}
