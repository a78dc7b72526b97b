// Stand-in for fragment's transition effect (internal to fragment 1.7, absent from 1.6.2): the
// transition of a container's operations and the support that animates it; started animations are
// kept with the action that runs when they reach the start.
package transitions

class TransitionEffect(val transition: Any?) {
    class TransitionSupport {
        val started = mutableListOf<Pair<Any, Runnable>>()

        fun animateToStart(onDone: Runnable, transition: Any) {
            started += transition to onDone
        }
    }

    val transitionImpl = TransitionSupport()
    val finishedIn = mutableListOf<Any?>()
}
