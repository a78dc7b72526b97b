// Compose UI's focus modifiers as R8 names them (the one Compose stand-in): k = focusRequester.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

object a_2 {
    /**
     * Records the requester only; it is never attached to a focus node.
     */
    @JvmStatic
    fun k(modifier: Modifier, requester: FocusRequester): Modifier = modifier.element("focusRequester", requester)
}
