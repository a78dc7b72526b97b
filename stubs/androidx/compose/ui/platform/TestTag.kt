// Stand-in for Compose UI's testTag modifier (not served for Android; one Compose stand-in).
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

/**
 * Records the tag only; no semantics node gets it.
 */
fun Modifier.testTag(tag: String): Modifier = element("testTag", tag)
