/*
 * Checks the sheet composables by the nodes they emit. Each recorded node has a name, a modifier
 * and values. Calls that are not handed a composer land in the ComposerImpl made last, so creating
 * legalComposer sends the second layout's nodes there. The wrapper lambdas are checked for the
 * nodes and modifier values they add, and the visibility helpers for when they change their state.
 */
package sheet

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import items.RowItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import model.Bullet
import model.LegalBody
import model.ModalHeaderData
import model.ModalIcon
import model.ModalLegalData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uimodel.DisplayText

@RunWith(RobolectricTestRunner::class)
class NoticeSheetTest {
    private val title = DisplayText("Data access")
    private val row = RowItem(DisplayText("Balances"), null)

    @Test
    fun noticeSheetsLayOutTheirParts() {
        val composer = ComposerImpl()
        val legal = ModalLegalData(ModalIcon("lock"), "Terms", LegalBody(listOf(Bullet("Shared", "only"))))
        ModalSheetContentLambda(ModalHeaderData(ModalIcon("bank"), legal), title, {}, DisplayText("Footer"), listOf(row), 0).invoke(object : androidx.compose.foundation.layout.ColumnScope {})
        assertEquals(
            listOf("ModalHeaderIcon", "Spacer", "ModalSheetTitle", "Spacer", "ModalBodyText", "Spacer", "ModalSheetRow", "Spacer",
                "Spacer", "ModalBodyText", "Spacer", "ModalSheetRow", "Spacer"),
            composer.nodes.map { it.name })
        // Node 6, the first ModalSheetRow, carries the legal body's bullet as a RowItem of title
        // and detail, not the rows argument.
        assertEquals(listOf(RowItem(DisplayText("Shared"), DisplayText("only"))), composer.nodes[6].values)

        val legalComposer = ComposerImpl()
        ModalSheetContentLambda(ModalLegalData(null, "Terms", LegalBody(emptyList())), title, {}, null, listOf(row), 1)
            .invoke(object : androidx.compose.foundation.layout.ColumnScope {})
        assertEquals(listOf("ModalSheetTitle", "Spacer", "ModalSheetItems"), legalComposer.nodes.map { it.name })
        assertEquals(listOf(24.dp), (legalComposer.nodes[1].modifier as Modifier).elements.single().values)
    }

    @Test
    fun wrappersAndPlaceholdersSizeTheirContent() {
        val composer = ComposerImpl()
        var shown = 0
        // The three content calls bump shown to 3, while the four calls here leave only three
        // nodes, so the checks below address the nodes by position.
        BottomSheetItemContent(0) { shown++ }.invoke(null)
        BottomSheetItemContent(1) { shown++ }.invoke(null)
        BottomSheetItemContent(2) { shown++ }.invoke(null)
        ImagePlaceholderLambda(Modifier, 24.dp, Color(0xFF000000L)).invoke(null)
        assertEquals(3, shown)
        assertEquals(listOf("Box", "Box", "Canvas"), composer.nodes.map { it.name })
        assertEquals(listOf(Dp(0f), 16.dp, Dp(0f), Dp(0f)), (composer.nodes[0].modifier as Modifier).elements.single().values)
        assertEquals(listOf("BottomSheetContentTestTag"), (composer.nodes[1].modifier as Modifier).elements.single().values)
        assertEquals(List(4) { 8.dp }, (composer.nodes[2].modifier as Modifier).elements.single().values)

        // These calls are handed composer directly, and drop(3) skips the three nodes already
        // recorded.
        ComposableWrapperLambda(true, 3, uimodel.Section(title), 0).invoke(composer, 0)
        StyledTextLambda("Hi", null, true, 0, 0, 2).invoke(composer, 0)
        SheetActionLambda(0, 1, {}).invoke(composer, 0)
        ThemedLambda(null, 2.dp, null, 0, 0).invoke(composer, 0)
        assertEquals(listOf("ModalSection", "StyledTextBold", "SheetActionIcon", "Themed"), composer.nodes.drop(3).map { it.name })
    }

    @Test
    fun visibilityShowsLateAndHidesAtOnce() = runBlocking {
        // The provider's state follows its second argument: false here, and true on the next line.
        val state: MutableState<Boolean> = BooleanStateProvider(true, false).invoke()
        assertEquals(false, state.value)
        assertEquals(true, BooleanStateProvider(true, true).invoke().value)
        // Unconfined runs the effect up to its first suspension, and state is still false at that
        // point, so showing waits; cancelling before the wait ends keeps it false.
        val showing = launch(Dispatchers.Unconfined) { DelayedVisibilityEffect(true, state).invoke(this) }
        assertEquals(false, state.value)
        showing.cancel()
        assertEquals(false, state.value)
        val shown = mutableStateOf(true)
        // Hiding is called directly and state is false right after it, so hiding does not wait.
        DelayedVisibilityEffect(false, shown).invoke(this)
        assertEquals(false, shown.value)
    }
}
