// Stand-in for Compose foundation's tap detector (not served for Android; one Compose stand-in):
// each tap of the scope goes to onTap, until the input ends.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectTapGestures(onTap: ((Offset) -> Unit)? = null) {
    for (position in taps) onTap?.invoke(position)
}
