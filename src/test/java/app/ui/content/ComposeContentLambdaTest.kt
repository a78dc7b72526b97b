/*
 * Tests ComposeContentLambda, whose last constructor argument picks a case and whose other four
 * arguments are that case's inputs. The show helper passes its arguments through in constructor
 * order and invokes the lambda with the shared composer. Case 9 works outside Compose: invoked
 * with a header id and a data size, it reads timestamps from an okio Buffer into Ref holders. The
 * other cases emit theme, panel, pane, list and row nodes, which the tests read back from
 * composer.nodes.
 */
package app.ui.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.scroll.ScrollableListState
import com.perzsi.mostowfast.R
import com.stripe.android.financialconnections.presentation.Async
import kotlin.jvm.internal.Ref
import layout.Arrangements
import material.ShapeLocals
import material.ShapeSet
import material.TypeScale
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shapes.RoundedShape
import styling.TypographySpec
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ComposeContentLambdaTest {
    private val composer = ComposerImpl().apply { provide(LocalContext, RuntimeEnvironment.getApplication()) }

    private fun show(second: Any?, third: Any?, fourth: Any?, first: Any?, case: Int) =
        ComposeContentLambda(second, third, fourth, first, case).invoke(composer, 0)

    @Test
    fun extendedTimestampsAreReadFromTheZipExtraField() {
        val modified = Ref.LongRef()
        val accessed = Ref.LongRef()
        // created starts at -1 so it is visible when the lambda leaves it untouched.
        val created = Ref.LongRef().apply { element = -1 }
        // Flags 0b011: a modification and an access time, little-endian seconds.
        val field = Buffer().writeByte(3).writeIntLe(1_700_000_000).writeIntLe(1_600_000_000)
        // The size 9 is one flag byte plus two 4-byte times. Each value is scaled from seconds to
        // milliseconds, so 1_700_000_000 becomes 1_700_000_000_000.
        ComposeContentLambda(field, modified, accessed, created, 9).invoke(0x5455, 9L)
        assertEquals(1_700_000_000_000L to 1_600_000_000_000L, modified.element to accessed.element)
        // No creation time is flagged, so created keeps its starting value.
        assertEquals(-1L, created.element)

        assertThrows(IOException::class.java) {
            // Flags 7 ask for more times than a size of 5 can hold, since 5 is the flag byte plus
            // one 4-byte time, so reading fails with IOException.
            ComposeContentLambda(Buffer().writeByte(7).writeIntLe(1), modified, accessed, created, 9).invoke(0x5455, 5L)
        }
        // A size of 0 also throws, since not even the flag byte is present.
        assertThrows(IOException::class.java) { ComposeContentLambda(Buffer(), modified, accessed, created, 9).invoke(0x5455, 0L) }
        // A different header id is skipped without reading, so modified keeps the value from the
        // first call.
        ComposeContentLambda(Buffer(), modified, accessed, created, 9).invoke(0x0001, 4L)
        assertEquals(1_700_000_000_000L, modified.element)
    }

    /**
     * Base sizes are 16, 14, 12, 10, 8 and 4 sp, with scale 1.25 and weights 600, 400 and 700; a
     * null fontResId leaves most styles on the default family.
     */
    private fun typography(fontResId: Int?) = TypographySpec(
        fontResId, 1.25f, 600, 400, 700, 16.sp.packedValue, 14.sp.packedValue, 12.sp.packedValue, 10.sp.packedValue,
        8.sp.packedValue, 4.sp.packedValue, detailFamily = FontFamily(),
    )

    @Test
    fun themeTypographyIsScaledAndShapesShareOneCornerRadius() {
        composer.provide(ShapeLocals.local, ShapeSet(null, null, "large"))
        show(styling.ThemeSpec("colors"), typography(null), styling.ShapeSpec(6f), { _: Any?, _: Any? -> composer.nodes }, 8)
        val theme = composer.nodes.single()
        val scale = theme.values[1] as TypeScale
        // Only the value is scaled; the unit stays sp.
        assertEquals(listOf(20.sp, 17.5.sp, 15.sp, 12.5.sp, 12.5.sp, 10.sp, 5.sp),
            listOf(scale.headline4, scale.headline5, scale.headline6, scale.body1, scale.subtitle1, scale.caption, scale.body2).map { it.fontSize })
        assertEquals(listOf(FontWeight(700), FontWeight(600), FontWeight(400)), listOf(scale.headline4, scale.headline5, scale.body2).map { it.fontWeight })
        assertEquals((-0.32).sp, scale.headline5.letterSpacing)
        assertEquals(TextUnit.Unspecified, scale.headline4.letterSpacing)
        assertEquals(FontFamily.Default, scale.body1.fontFamily)
        // body2 takes detailFamily instead of the default.
        assertTrue(scale.body2.fontFamily !== FontFamily.Default)
        // ShapeSpec's radius 6 becomes both rounded shapes, while the provided ShapeSet's third
        // value "large" is kept.
        assertEquals(ShapeSet(RoundedShape(6f), RoundedShape(6f), "large"), theme.values[2])

        // With a font resource given, the headline, body and caption styles checked below use that
        // resource at weight 400 as their family.
        show(styling.ThemeSpec("colors"), typography(R.drawable.plus), styling.ShapeSpec(6f), { _: Any?, _: Any? -> null }, 8)
        val fonts = composer.nodes.last().values[1] as TypeScale
        val family = FontListFontFamily(listOf(ResourceFont(R.drawable.plus, FontWeight(400), 0)))
        assertEquals(List(4) { family }, listOf(fonts.headline4, fonts.body1, fonts.caption, fonts.body2).map { it.fontFamily })
    }

    @Test
    fun panesPanelsListsAndColumns() {
        val selected = mutableListOf<Any?>()
        val onSelect = { item: Any? -> selected += item }
        val item = items.ItemModel(items.ItemModel.Content(R.string.stripe_done))
        // Case 7 emits a panel with header, body and footer, and the footer text resolves
        // stripe_done to "Done".
        show(item, onSelect, entries.EntryData(), "Bank", 7)
        val panel = composer.nodes.single()
        assertEquals(listOf("PanelHeader", "PanelBody", "PanelFooter"), panel.children.map { it.name })
        val footer = panel.children.last()
        assertEquals("Done", footer.values[0])
        (footer.values[1] as () -> Any?)()
        (panel.children.first().values[0] as () -> Any?)()
        // The footer click passes the item to onSelect, while the header click passes null.
        assertEquals(listOf(item, null), selected)

        show(PaneContent("body"), onSelect, PaneState(listOf("a"), Async.Success(1), Async.Loading<Any?>()), { }, 0)
        show(null, onSelect, PaneState(emptyList(), null, null), { }, 0)
        assertEquals(listOf("body", true, true, listOf("a")), composer.nodes.last().values)

        // The scope adds exactly one item, so the lazy column node reads as LazyColumn[1].
        show(ScrollableListState(0, 0), { scope: Any? -> (scope as androidx.compose.foundation.lazy.LazyListScope).item { _, _, _ -> } }, PaddingValues(), Arrangements.top, 6)
        assertEquals("LazyColumn[1]", composer.nodes.last().let { it.name + it.values })

        show(widgets.ScrollPosition(), Arrangements.top, PaddingValues(), { _: Any?, c: Any?, _: Any? -> (c as ComposerImpl).emit("Row", null) }, 5)
        // Case 5 wraps the content twice, so the emitted Row is a grandchild of the last node.
        assertEquals("Row[]", composer.nodes.last().children.single().children.single().toString())
    }
}
