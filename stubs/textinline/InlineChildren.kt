// Compose foundation's InlineChildren (the one Compose stand-in): each inline content that the
// text names shows its children with the text it stands for.
package textinline

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.emit

object InlineChildren {
    fun render(text: androidx.compose.ui.text.AnnotatedString, inlineContents: Map<*, *>, composer: Composer, changed: Int, defaults: Int) {
        for (range in text.annotations) {
            val content = inlineContents[range.item] as InlineTextContent? ?: continue
            composer.emit("InlineContent", null, range.item) { content.children(text.text.substring(range.start, range.end)) }
        }
    }
}
