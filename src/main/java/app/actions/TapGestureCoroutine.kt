/*
 * Sets up a tap gesture for one pointer area and stores a centre derived from the area's size in
 * the owner's press data. It builds press and tap handlers around that owner, then suspends in
 * PressGestureLoop until the loop finishes.
 */
package app.actions

import app.geometry.packOffset
import app.gesture.PressGestureLoop
import app.gesture.PressScope
import app.handlers.TapHandler
import app.pointer.PointerScope
import kotlinx.coroutines.coroutineScope

class TapGestureCoroutine(
    private val state: GestureOwner,
) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(scope: PointerScope) {
        // Throws ClassCastException unless the owner is a TapGestureOwner.
        val owner = state as TapGestureOwner
        // The high 32 bits and the low 32 bits are halved separately; 201 and 100 give 100 and 50,
        // as integer division drops the half, and the halves are unpacked again for W.
        val size = scope.size
        // Centre of the packed width/height, stored in the owner's press data
        val centre = packOffset((size shr 32).toInt() / 2, (size and 0xffffffffL).toInt() / 2)
        owner.pressData.centre = com.bumptech.glide.d_2.W((centre shr 32).toInt(), (centre and 0xffffffffL).toInt())
        val onPress = PressHandler(owner)
        val onTap = TapHandler(owner, 5)
        val pressScope = PressScope(scope)
        // Suspends until the press gesture loop and all of its child coroutines finish.
        coroutineScope(PressGestureLoop(scope, onPress, onTap, pressScope))
    }

}
