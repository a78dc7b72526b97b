/*
 * Loads the image for one string annotation through the image processor and keys the result by the
 * annotation's string, so the caller can match each bitmap to its placeholder.
 */
package ui.ellipsis

import android.graphics.Bitmap
import androidx.compose.ui.text.AnnotatedString
import app.ui.compose.ImageProcessor

internal suspend fun loadInlineImage(
    item: AnnotatedString.Range<String>,
    provider: ImageProcessor,
): Pair<String, Bitmap?> {
    val text = item.item
    // A failed load becomes a null bitmap, paired with the annotation item.
    val bitmap = provider.loadBitmap(text).getOrNull()
    return text to bitmap
}
