// Stand-in for Compose foundation's InlineTextContent (not served for Android; one Compose
// stand-in): the placeholder an inline item takes in a text, and what is shown there.
package androidx.compose.foundation.text

import androidx.compose.ui.text.Placeholder

class InlineTextContent(val placeholder: Placeholder, val children: (String) -> Unit)
