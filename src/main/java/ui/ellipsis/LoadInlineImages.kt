/*
 * Builds inline text content for images named by string annotations. It loads every bitmap
 * concurrently, sizes each one to its own pixel dimensions expressed in dp, and writes the whole
 * map into a state flow before signalling completion. An empty input still publishes an empty map
 * and calls onLoaded.
 */
package ui.ellipsis

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.ImageProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * If any load throws instead of returning a failure, awaitAll rethrows, and neither the map nor
 * onLoaded is reached.
 */
internal suspend fun CoroutineScope.loadInlineImages(
    inputs: List<AnnotatedString.Range<String>>,
    inlineContent: MutableStateFlow<Map<String, InlineTextContent>>,
    onLoaded: () -> Unit,
    provider: ImageProcessor,
    density: Density,
    verticalAlign: PlaceholderVerticalAlign,
) {
    // All loads run concurrently. Items with a null bitmap are dropped, and for duplicate keys the
    // last bitmap wins.
    val loaded =
        inputs
            .map { item ->
                async { loadInlineImage(item, provider) }
            }.awaitAll()
            .mapNotNull { (text, bitmap) -> bitmap?.let { text to it } }
            .toMap()

    // mapValues keeps the annotation strings as keys, so every content entry stays addressable by
    // the same string that named its image.
    val contents =
        loaded.mapValues { entry ->
            val pixelSize = Size(entry.value.width.toFloat(), entry.value.height.toFloat())
            // Bitmap pixels are converted to density-independent units.
            val scale = 1 / density.density
            // For example, at density 2.0 a 100×50 pixel bitmap becomes 50×25.
            val scaledSize = Size(pixelSize.width * scale, pixelSize.height * scale)
            // The placeholder is in sp, which grow with the font scale, so it is divided out to
            // keep the placeholder as large as the image.
            val placeholder = Placeholder((scaledSize.width / density.fontScale).sp, (scaledSize.height / density.fontScale).sp, verticalAlign)

            InlineTextContent(placeholder) {
                // The Image is given the same dp size as the placeholder, and its key doubles as
                // the content description.
                Image(
                    bitmap = entry.value.asImageBitmap(),
                    contentDescription = entry.key,
                    modifier = Modifier.size(scaledSize.width.dp, scaledSize.height.dp),
                )
            }
        }

    // The map is replaced in one step after every load has finished. onLoaded runs only after it
    // is published.
    inlineContent.value = contents
    onLoaded()
}
