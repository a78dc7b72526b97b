// Stand-in for Compose UI's pointer input (not served for Android; one Compose stand-in; no
// device): the taps handed to `tap` reach the gesture detectors that run in this scope until
// `close` ends the input.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.channels.Channel

/**
 * Only queues tap positions; Compose's scope awaits full pointer events.
 */
open class PointerInputScope {
    val taps = Channel<Offset>(Channel.UNLIMITED)

    fun tap(position: Offset) {
        taps.trySend(position)
    }

    fun close() {
        taps.close()
    }
}
