/*
 * Tests DispatchLambda, which takes a payload and a kind number and is invoked with two arguments
 * whose meaning depends on the kind. The kinds covered include card and field validation, resource
 * text lookup, collecting view model state while the lifecycle is started, a comparator, sheet
 * content, modifier and set bookkeeping, and a check of a flow's coroutine context. Alignment
 * kinds 0 to 2 are reached through WrapContentNode and LayoutPlacementLambda rather than called
 * directly. Results are read from return values or from side effects on the payload.
 */
package app.ui.lambda

import android.os.Looper
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.PlacementScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.packInts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.perzsi.mostowfast.R
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.view.CardMultilineWidget
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import ns.j_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    /**
     * A new lambda is built on every call, so state only carries over through the payload.
     */
    private fun run(payload: Any?, kind: Int, p1: Any?, p2: Any?) = DispatchLambda(payload, kind).invoke(p1, p2)

    @Test
    fun cardAndFormFieldRules() {
        val cvc = ru.o1_2(0)
        val expected = listOf<Any>(
            yu.n3_2.c, yu.o3_2(R.string.stripe_invalid_cvc), yu.r3_2.a, yu.s3_2.a, yu.r3_2.a,
        )
        // Visa is tried with empty, two-digit and three-digit values; Unknown gives the same state
        // for three and four digits.
        val states = listOf(j_2.Visa to "", j_2.Visa to "12", j_2.Visa to "123", j_2.Unknown to "123", j_2.Unknown to "1234")
            .map { (brand, value) -> run(cvc, 22, brand, value) }
        assertEquals(expected, states)
        // Too long for the brand is invalid too.
        assertEquals(yu.p3_2::class.java, run(cvc, 22, j_2.Visa, "1234")!!.javaClass)

        assertEquals(listOf("number" to cv.a_2("4242", true)), run(ru.i0_2("number"), 21, true, "4242"))
        // With flag false, "ab" against 3 is false and "abc" is true; flag true lets "ab" pass; an
        // empty value with a null limit is true.
        assertEquals(listOf(false, true, true, true), listOf(
            run(yu.i1_2(false), 25, "ab", 3), run(yu.i1_2(true), 25, "ab", 3), run(yu.i1_2(false), 25, "abc", 3),
            run(yu.i1_2(false), 25, "", null),
        ))
    }

    @Test
    fun resourceTextsWithAndWithoutFormatArguments() {
        val composer = ComposerImpl()
        composer.provide(LocalContext, RuntimeEnvironment.getApplication())
        // Kind 24 formats the string resource with the given arguments, or returns the plain
        // string when the arguments are null.
        val optional = yu.n0_2(R.string.stripe_form_label_optional, arrayOf("Name"))
        assertEquals("Name (optional)", run(optional, 24, composer, 0))
        assertEquals("Back", run(yu.n0_2(R.string.stripe_back, null), 24, composer, 0))
        assertEquals("Name (optional)", run(yu.s_2(yu.s_2.Text(R.string.stripe_form_label_optional, arrayOf("Name"))), 23, composer, 0))
        // Kind 23 reads the text held by yu.s_2, and yields an empty string when that text is
        // null.
        assertEquals("", run(yu.s_2(null), 23, composer, 0))
    }

    @Test
    fun cardWidgetTakesTheViewModelStateWhileStarted() {
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        // The owner is started before run so that collection is active right away.
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        val widget = CardMultilineWidget(RuntimeEnvironment.getApplication())
        val viewModel = gv.q2_2()
        run(widget, 27, owner, viewModel)
        viewModel.w.value = "cbc eligible"
        // Idling the main looper delivers the new value to the widget.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("cbc eligible", widget.viewModelState)
        // Dropping to CREATED stops delivery, so "stopped" never reaches the widget.
        owner.lifecycle.currentState = Lifecycle.State.CREATED
        viewModel.w.value = "stopped"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("cbc eligible", widget.viewModelState)
    }

    @Test
    fun sheetActionsComparatorAndItems() {
        val viewModel = xp.x1_2(RuntimeEnvironment.getApplication().resources)
        run(viewModel, 10, "I agree", true)
        assertEquals(listOf(xp.y0("I agree", true)), viewModel.viewActions)

        val selected = ns.c3_2("pm_2")
        // The selected id sorts first: selected against another gives -1, the reverse gives 1, and
        // two unselected ids give 0.
        assertEquals(listOf(-1, 1, 0), listOf(
            run(selected, 11, ns.c3_2("pm_2"), ns.c3_2("pm_1")), run(selected, 11, ns.c3_2("pm_1"), ns.c3_2("pm_2")),
            run(selected, 11, ns.c3_2("pm_1"), ns.c3_2("pm_3")),
        ))

        val card = hs.p0_2("4242")
        // The built item carries the card value only when its code is "card".
        val item = { code: String -> run(zt.g_2(code, zt.g_2.Holder("state"), 1, emptyList(), code), 20, true, card) as zt.t_2 }
        assertSame(card, item("card").cardValue)
        assertEquals(null, item("sepa").cardValue)

        val composer = ComposerImpl()
        run(kq.c_2(kq.Load(ir.v3_2("No accounts"))), 12, composer, 0)
        run(kq.a_2(kq.Load(null)), 15, composer, 0)
        // A null load emits an empty string in place of the text.
        assertEquals(listOf(listOf("No accounts"), listOf("")), composer.nodes.map { it.values })

        // The address sheet's content hands its nav controller and dismiss action to the navigator.
        val activity = Robolectric.buildActivity(AddressElementActivity::class.java).setup().get()
        val sheetComposer = ComposerImpl()
        sheetComposer.provide(LocalContext, activity)
        run(activity, 17, sheetComposer, 0)
        assertEquals("Theme[][AddressSheet[Hidden, null]]", sheetComposer.nodes.last().toString())
        assertSame(activity, activity.r.a!!.a)
        // Invoking the dismiss action and idling the looper finishes the activity.
        activity.r.b!!()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun wrapContentAlignmentsPlaceInTheFreeSpace() {
        // A 40 by 20 placeable in a 100 by 50 space leaves 60 by 30 of free space.
        fun place(alignment: Any, kind: Int, direction: LayoutDirection): IntOffset? {
            val placeable = Placeable(40, 20)
            val scope = object : MeasureScope {
                override val layoutDirection = direction
            }
            LayoutPlacementLambda(WrapContentNode(DispatchLambda(alignment, kind)), 100, placeable, 50, scope).invoke(PlacementScope())
            return placeable.position
        }
        // Vertical bias 0 centres: y is half of 30, that is 15, and x stays 0.
        assertEquals(IntOffset(packInts(0, 15)), place(BiasAlignment.Vertical(0f), 0, LayoutDirection.Ltr))
        // Bias 1 on both axes puts the placeable at the far corner, 60 by 30.
        assertEquals(IntOffset(packInts(60, 30)), place(BiasAlignment(1f, 1f), 1, LayoutDirection.Ltr))
        // Horizontal bias -1 is the start edge, which in right-to-left layout is the right side,
        // so x is 60.
        assertEquals(IntOffset(packInts(60, 0)), place(BiasAlignment.Horizontal(-1f), 2, LayoutDirection.Rtl))
    }

    @Test
    fun dropdownOriginMaterializedModifiersAndAppliedSets() {
        val origin = mutableStateOf<Any?>(null)
        // Parent 0..100 and menu 50..150 overlap on 50..100: the pivot is a quarter into the menu,
        // at its bottom since the menu lies above the parent.
        run(origin, 3, IntRect(0, 100, 100, 200), IntRect(50, 0, 150, 50))
        val pivot = origin.value as TransformOrigin
        assertEquals(0.25f to 1f, pivot.pivotFractionX to pivot.pivotFractionY)

        val composed = o1.j_2(ComposableLambda(0, true, { m: Any?, _: Any?, _: Any? -> (m as Modifier).element("padding", 4) }))
        // Materializing keeps the modifier order, so the padding from the composed lambda follows
        // size.
        val materialized = f9.f_2.n0(ComposerImpl(), Modifier.element("size", 1).h(composed))
        assertEquals(listOf("size", "padding"), materialized.elements.map { it.name })

        val executed = mutableListOf<Function0<Unit>>()
        val observer = m1.b0_2 { executed += it }
        observer.b.set(listOf(setOf("a")))
        // The new set is handled after the one already pending, so handled lists both in that
        // order.
        run(observer, 6, setOf("b"), m1.i_2())
        assertEquals(listOf(setOf("a"), setOf("b")), observer.handled)
        run(observer, 6, setOf("c"), m1.i_2())
        assertEquals(2, executed.size)
        // When the pending value is neither a list nor a set, kind 6 throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) {
            observer.b.set("other")
            run(observer, 6, setOf("d"), m1.i_2())
        }
    }

    @Test
    fun emissionsFromAnotherCoroutineBreakTheFlowInvariant() {
        val job = Job()
        val context = job + CoroutineName("collect")
        val collector = ty.a0_2(context)
        // Each element of an emission's context is folded through kind 29, starting from 0.
        val count = { emission: kotlin.coroutines.CoroutineContext ->
            emission.fold(0) { count, element -> run(collector, 29, count, element) as Int }
        }
        // The collector's own context matches on both elements, so the count is 2.
        assertEquals(2, count(context))
        assertTrue(count(job + CoroutineName("other")) < 0)
        // A child job under the same name throws with the flow invariant message instead of
        // returning a count.
        val error = assertThrows(IllegalStateException::class.java) { count(Job(Job()) + CoroutineName("collect")) }
        assertTrue(error.message!!.startsWith("Flow invariant is violated"))
    }
}
