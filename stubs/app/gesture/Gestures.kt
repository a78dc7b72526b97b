// Stand-ins for Compose foundation's press gesture scope and detection loop (not served for
// Android): the loop hands each press of the pointer scope to onPress and, once released, to onTap.
package app.gesture

import app.actions.PressHandler
import app.handlers.TapHandler
import app.pointer.PointerScope
import kotlinx.coroutines.CoroutineScope

/**
 * awaitRelease answers at once from a fixed flag; Compose's suspends until the press ends.
 */
class PressScope(private val scope: PointerScope) {
    /** Whether the current press ended in a release (not a cancellation). */
    suspend fun awaitRelease(): Boolean = scope.released
}

class PressGestureLoop(
    private val scope: PointerScope,
    private val onPress: PressHandler,
    private val onTap: TapHandler,
    private val pressScope: PressScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        for (position in scope.presses) {
            onPress(pressScope, position)
            if (pressScope.awaitRelease()) onTap(position)
        }
    }
}
