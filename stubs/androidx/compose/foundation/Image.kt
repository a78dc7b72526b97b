// Stand-ins for Compose foundation's Image and clickable (not served for Android; one Compose
// stand-in): Image lays out a node holding its bitmap; clickable chains its action.
package androidx.compose.foundation

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.graphics.ImageBitmap

fun Image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier) {
    currentComposer.emit("Image", modifier, bitmap, contentDescription)
}

fun Modifier.clickable(onClick: () -> Unit): Modifier = element("clickable", onClick)
