/*
 * Exercises ComposeLambdaDispatcher, which picks its behaviour from the slot number given along
 * with a payload and an extra. Its invoke takes two more arguments, which run defaults to the
 * shared composer and 0. Composable slots emit nodes into that composer, and the tests read them
 * back through composer.nodes. Other slots take plain values in those two places, such as a field
 * list and a flag, or positions and offsets, and change their inputs directly.
 */
package app.ui.compose

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints
import com.perzsi.mostowfast.R
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import customer.SheetViewState
import formfields.FormElement
import formfields.FormState
import graphics.WrappedColorFilter
import layout.ColumnMeasurePolicy
import layout.SpacedArrangement
import lazy.CachedItemContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sheetscreens.AddScreen
import sheetscreens.ManageScreen
import sheetscreens.SelectScreen
import sheetui.TopBarState

@RunWith(RobolectricTestRunner::class)
class ComposeLambdaDispatcherTest {
    /**
     * LocalContext is provided so that slots resolving string resources get real text such as
     * "Edit".
     */
    private val composer = ComposerImpl().apply { provide(LocalContext, RuntimeEnvironment.getApplication()) }

    private fun run(slot: Int, payload: Any?, extra: Any?, p1: Any? = composer, p2: Any? = 0) =
        ComposeLambdaDispatcher(slot, payload, extra).invoke(p1, p2)

    @Test
    fun topBarShowsBackOrCloseAndEditOrDone() {
        val actions = mutableListOf<Any?>()
        // Runs slot 12 and reads the TopBarState that the last emitted node holds first; the extra
        // records every action the bar reports.
        fun topBar(state: SheetViewState): TopBarState {
            run(12, state, { action: Any? -> actions += action })
            return composer.nodes.last().values[0] as TopBarState
        }
        val saved = listOf("pm_1")
        // On the select screen with one saved method, the bar shows the close icon and the edit
        // action.
        assertEquals(
            TopBarState(R.drawable.stripe_ic_paymentsheet_close, R.string.stripe_paymentsheet_close, true, true, R.string.stripe_edit, true),
            topBar(SheetViewState(SelectScreen(), false, false, false, true, saved, false)),
        )
        // On the manage screen, the bar shows back and done instead.
        assertEquals(
            TopBarState(R.drawable.stripe_ic_paymentsheet_back, R.string.stripe_back, false, true, R.string.stripe_done, false),
            topBar(SheetViewState(ManageScreen(), true, true, true, false, saved, true)),
        )
        // The edit menu is hidden on the add screen, and also on the select screen when there are
        // no saved methods.
        assertEquals(false, topBar(SheetViewState(AddScreen(true), false, false, false, true, saved, true)).showEditMenu)
        assertEquals(false, topBar(SheetViewState(SelectScreen(), false, false, false, true, emptyList(), true)).showEditMenu)
        (composer.nodes.last().values[1] as () -> Any?)()
        (composer.nodes.last().values[2] as () -> Any?)()
        // The last bar's second and third values are its click handlers; invoking them reports
        // "back" and then "edit" in that order.
        assertEquals(listOf("back", "edit"), actions)

        run(16, "Add", androidx.compose.ui.Modifier)
        assertTrue(composer.nodes.last().values[2] is WrappedColorFilter)

        val activity = Robolectric.buildActivity(CvcRecollectionActivity::class.java).get()
        // Invoking the emitted node's third value with "confirm" ends up in
        // activity.i.value.viewActions.
        run(20, mutableStateOf<Any?>(cvc.CvcViewState(ns.j_2.Visa, "4242")), activity)
        (composer.nodes.last().values[2] as (Any?) -> Any?)("confirm")
        assertEquals(listOf("confirm"), activity.i.value.viewActions)
    }

    @Test
    fun fieldLabelsAreMarkedOptional() {
        run(28, formfields.LabeledField(true), mutableStateOf<Any?>(R.string.stripe_edit))
        run(28, formfields.LabeledField(false), mutableStateOf<Any?>(R.string.stripe_edit))
        // With the flag true the label gets " (optional)" appended; with false it is left as is.
        assertEquals(listOf(listOf("Edit (optional)"), listOf("Edit")), composer.nodes.map { it.values })
    }

    @Test
    fun billingValuesFollowTheSameAsShippingChoice() {
        val name = FormElement()
        val country = FormElement()
        val form = FormState(null, false, country, mapOf("country" to "US", "name" to "x"), mapOf("name" to "Bo", "country" to "FR"))
        val shipping = mapOf("name" to "Ann", "country" to "DE")
        // On the first true choice, both the listed field and the country field take the shipping
        // map, and the call returns Unit.
        assertEquals(Unit, run(27, form, shipping, listOf(name), true))
        assertEquals(shipping, name.values)
        assertEquals(shipping, country.values)
        // The same choice again changes nothing.
        assertNull(run(27, form, mapOf("name" to "Zed"), listOf(name), true))
        assertEquals(shipping, name.values)
        assertEquals(Unit, run(27, form, shipping, listOf(name), false))
        // With the choice off, the fields get a mix of both maps: country US from the first and
        // name Bo from the second.
        assertEquals(mapOf("country" to "US", "name" to "Bo"), name.values)
        // With the choice on but no shipping map, the fields are cleared to an empty map.
        run(27, form, null, listOf(name), true)
        assertEquals(emptyMap<Any, Any>(), name.values)
        // A hidden extra field is left out.
        run(27, FormState(null, true, country, emptyMap(), emptyMap()), shipping, emptyList<Any>(), true)
        assertEquals(emptyMap<Any, Any>(), country.values)
    }

    @Test
    fun buttonColumnHoldsTheGivenButtons() {
        run(14, "Continue" to { }, null)
        val column = composer.nodes.single()
        val node = column.values[0] as androidx.compose.ui.node.a_2
        // Slot 14 lays out a column with 8 spacing and start alignment, holding one Button for
        // each label pair, with the label in the button's child.
        assertEquals(ColumnMeasurePolicy(SpacedArrangement(8f), ui.Alignments.start), node.measurePolicy)
        assertEquals(listOf("Button"), column.children.map { it.name })
        assertEquals("Continue", column.children.single().children.single().values[0])

        // The bank-linking sheet's dismissal ends it canceled.
        val activity = Robolectric.buildActivity(com.stripe.android.financialconnections.FinancialConnectionsSheetActivity::class.java).get()
        run(13, androidx.compose.material.ModalBottomSheetState(), activity)
        (composer.nodes.last().values[1] as () -> Any?)()
        assertEquals(financial.Canceled, activity.x().result)
    }

    @Test
    fun scrollDragAndLazyItems() {
        // Each call asks for what is left since the last one: 10 then 15 of 25, of which 12 are taken.
        val asked = mutableListOf<Float>()
        val position = kotlin.jvm.internal.Ref.FloatRef().apply { element = 10f }
        run(1, position, ScrollConsumer { asked += it; if (it > 12f) 12f else it }, 25f, 0f)
        run(1, position, ScrollConsumer { asked += it; it }, 25f, 0f)
        assertEquals(listOf(15f, 3f), asked)
        // After the first call position is 22, that is 10 plus the 12 taken, so the second call
        // asks for 3 and reaches the target 25.
        assertEquals(25f, position.element)

        val tracker = velocity.VelocityTrack()
        val change = input.PointerChange(5L, Offset(1f, 2f))
        val offset = kotlin.jvm.internal.Ref.LongRef()
        // Slot 0 adds the change's time and position to the tracker, consumes the change, and
        // stores the packed value 42 in offset.
        run(0, tracker, offset, change, geometry.PackedOffset(42L))
        assertEquals(listOf(5L to Offset(1f, 2f)), tracker.points)
        assertTrue(change.isConsumed)
        assertEquals(42L, offset.element)

        val keys = mutableListOf<Any>("a", "b", "c")
        val factory = lazy.ItemContentFactory({ provider.KeyedItemProvider(keys) }, null)
        val moved = CachedItemContent("c", 5)
        // The cached item was last seen at 5; slot 2 moves it to 2, where its key "c" now sits.
        run(2, factory, moved)
        assertEquals(2, moved.lastKnownIndex)
        keys.remove("c")
        run(2, factory, moved)
        // Once its key is gone, the item keeps its last known index of 2.
        assertEquals(2, moved.lastKnownIndex)
        // The composer ends up with one node, holding index 2 and key "c".
        assertEquals(listOf(listOf(2, "c")), composer.nodes.map { it.values })

        val measure = { scope: Any?, constraints: Any? -> layout.MeasureOutcome((constraints as Constraints).maxWidth, 0) }
        // Slot 3 runs the measure lambda under the given constraints, so the width of 300 comes
        // straight from maxWidth.
        val outcome = run(3, factory, measure, layout.SubcomposeScope(), Constraints(maxWidth = 300).let { Constraints(it.packed) }) as layout.MeasureOutcome
        assertEquals(300, outcome.width)
    }
}
