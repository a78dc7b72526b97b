// Stand-ins for Compose foundation's pieces that the merged lambdas of app.actions name unqualified
// (not served for Android): the composition-local node, the press gesture's owners and handler,
// the animation state, the tap timeout and the saveable item.
package app.actions

import androidx.compose.runtime.CompositionLocal
import app.gesture.PressScope
import app.interaction.ActionRequest
import app.interaction.RequestSink
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/** A modifier node that provides values of composition locals. */
open class LocalValueNode {
    val locals = mutableMapOf<CompositionLocal<*>, Any?>()
}

typealias OffsetScroller = (Float, Float) -> Boolean

/** The press request that was sent and not yet completed or cancelled. */
class RequestHolder {
    var current: ActionRequest? = null
}

class ActionOwner(val pendingRequest: RequestSink)

open class GestureOwner

/** A clickable's tap gesture: where its presses centre, and the presses and taps it saw. */
class TapGestureOwner : GestureOwner() {
    class PressData {
        var centre = 0L
    }

    val pressData = PressData()
    val presses = mutableListOf<Long>()
    val taps = mutableListOf<Long>()
}

/** The gesture's onPress: keeps the press. */
class PressHandler(private val owner: TapGestureOwner) : suspend (PressScope, Long) -> Unit {
    override suspend fun invoke(scope: PressScope, position: Long) {
        owner.presses += position
    }
}

/** An animation that is idle once its target is reached. */
class AnimationState(private val idle: StateFlow<Boolean>) {
    suspend fun awaitIdle() {
        idle.first { it }
    }
}

/** The tap timeout: how long a press waits before it shows. */
const val pressDelay = 100L

/** A value that a saver stores. */
fun interface SaveableItem {
    fun saveValue(): Any?
}
