/*
 * Tests three parts of the middle-ellipsis text: EllipsisTextVariant choosing what to show for a
 * given width, loadInlineImages turning loaded bitmaps into inline placeholders, and
 * detectCharacterTaps turning taps into character offsets. show measures the one layout node and
 * reads the shown string from its last child's only child. It then checks that string against the
 * single layout result reported through the callback.
 */
package ui.ellipsis

import android.graphics.Bitmap
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Node
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MiddleEllipsisTextTest {
    // At 14 sp the stand-in lays each character out 7 px wide: the text is 140 px.
    private val text = "Hello big wide world"

    /** Lays the text out through EllipsisTextVariant in [maxWidth] and gives the text shown and its width. */
    private fun show(maxWidth: Int, text: String = this.text): Pair<String, Int> {
        val composer = ComposerImpl()
        val layouts = mutableListOf<TextLayoutResult>()
        EllipsisTextVariant(text, Modifier, emptyMap(), 14.sp, TextStyle(), TextOverflow.Ellipsis, 1) { layouts += it }
        val layout = composer.nodes.single()
        val placeable = layout.measurable!!.measure(Constraints(maxWidth = maxWidth))
        val shown = layout.children.last().children.single().values[0] as String
        assertEquals(shown, layouts.single().text)
        return shown to placeable.width
    }

    @Test
    fun textThatFitsIsKeptAndOneThatDoesNotKeepsWholeWordsFromBothEnds() {
        // At exactly 140 px the whole text fits, so the width limit is inclusive.
        assertEquals(text to 140, show(140))
        // 100 px less a 21 px ellipsis leaves 79 px: "Hello" (35) and " world" (42) fit, " wide" not.
        assertEquals("Hello... world" to 98, show(100))
        // At 70 px, 49 px remain after the 21 px ellipsis: "Hello" (35) fits but " world" (42)
        // does not, so eight characters give 56 px.
        assertEquals("Hello..." to 56, show(70))
        // Empty text stays empty and has zero width.
        assertEquals("" to 0, show(70, ""))
    }

    @Test
    fun inlineImagesLoadTogetherAndFailedOnesAreDropped() = runBlocking {
        val published = MutableStateFlow<Map<String, InlineTextContent>>(emptyMap())
        val bitmap = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)
        var seenOnLoad: Map<String, InlineTextContent>? = null
        val density = b3.b_2(2f, 2f)
        // Each range's item is passed to the loader as its url, and "missing" fails to load and is
        // left out.
        loadInlineImages(
            listOf(AnnotatedString.Range("logo", 0, 1), AnnotatedString.Range("missing", 2, 3)),
            published,
            { seenOnLoad = published.value },
            { url -> if (url == "logo") Result.success(bitmap) else Result.failure(IllegalStateException(url)) },
            density,
            PlaceholderVerticalAlign.Center,
        )
        // onLoad already sees the published map, so the map is published before the callback runs.
        assertEquals(setOf("logo"), seenOnLoad!!.keys)
        // At font scale 2 the placeholder takes half as many sp as the image takes dp.
        assertEquals(Placeholder(25.sp, 12.5.sp, PlaceholderVerticalAlign.Center), published.value.getValue("logo").placeholder)
    }

    @Test
    fun tapsGiveTheCharacterOffsetOnceTheTextIsLaidOut() = runBlocking {
        val layout = mutableStateOf<TextLayoutResult?>(null)
        val offsets = mutableListOf<Int>()
        val input = PointerInputScope()
        // The first tap arrives while layout is still null and gives no offset; yield lets the
        // detector handle that tap before the layout is set.
        val taps = async { input.detectCharacterTaps(layout, onClick = { offsets += it }) }
        input.tap(Offset(30f, 0f))
        yield()
        layout.value = TextLayoutResult(text, 7f, 14f)
        input.tap(Offset(30f, 0f))
        input.close()
        taps.await()
        // The second tap, at x = 30 with 7 px characters, falls in character 4 (30 / 7 = 4.3);
        // closing the input ends the detector so that await returns.
        assertEquals(listOf(4), offsets)
    }
}
