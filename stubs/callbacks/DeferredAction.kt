// Stand-in for fragment's merged Runnable (not served): kind 21 ends a transition effect's
// animation to the start in its container.
package callbacks

import transitions.TransitionEffect

class DeferredAction(val kind: Int, private val effect: Any?, private val container: Any?) : Runnable {
    override fun run() {
        (effect as TransitionEffect).finishedIn += container
    }
}
