/*
 * Declares a suspending URL-to-Bitmap loader whose failures come back inside Result.
 */
package app.ui.compose

import android.graphics.Bitmap

/**
 * Loads the bitmap of an inline image that a text names; the screen showing the text hands it in.
 */
fun interface ImageProcessor {
    suspend fun loadBitmap(url: String): Result<Bitmap>
}
