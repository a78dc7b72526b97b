/*
 * MultiActionLambda is one invokable whose mode number picks the action. run builds it from a mode
 * and two captured values and invokes it with one argument. The tests group modes by area: camera
 * checks and candidate scoring, sheet selection, bank linking state, async results and navigation,
 * disposable effects, drawing, and wallet setup. ApiAnalyticsTest points analytics at a local
 * recording server through a system property and checks the form each mode posts.
 */
package paymentsheet

import android.graphics.RectF
import android.hardware.Camera
import android.view.View
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import app.continuation.AnalyticsContext
import com.stripe.android.networking.PaymentAnalyticsEvent
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCamera
import replacement.RecordingServer
import up.RequestSink

@RunWith(RobolectricTestRunner::class)
class MultiActionLambdaTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The mode and both values are fixed at construction, only argument goes to invoke, and
     * whatever the mode yields is returned.
     */
    private fun run(mode: Int, first: Any?, second: Any?, argument: Any?) = MultiActionLambda(mode, first, second).invoke(argument)

    @Test
    fun cameraChecksAndCandidateScores() {
        val seen = mutableListOf<Any?>()
        val camera = Camera.open()
        for (modes in listOf(arrayOf("off", "torch"), arrayOf("off"))) {
            // The camera's parameters are swapped for flash-mode lists with and without torch.
            // Mode 3 reports true for the first and false for the second.
            camera.parameters = camera.parameters.also { Shadow.extract<ShadowCamera.ShadowParameters>(it).setSupportedFlashModes(*modes) }
            run(3, { it: Any? -> seen += it }, null, camera)
        }
        fun info(vararg facing: Int) = e0.b_2(e0.b_2.Info(e0.b_2.Cameras(facing.map { e0.b_2.Camera(it) }.toSet())))
        // Mode 4 reports true for facings 0 and 1 together and false for 1 alone.
        run(4, { it: Any? -> seen += it }, null, info(0, 1))
        run(4, { it: Any? -> seen += it }, null, info(1))
        assertEquals(listOf(true, false, true, false), seen)

        val reference = mc.m0_2(mc.m0_2.Box(RectF(0f, 0f, 100f, 10f), 0.9f), listOf(1, 2))
        // score runs mode 5 against the reference and keeps the Float half of the returned pair.
        // The other half is the candidate itself, as the assertion above it shows.
        fun score(box: RectF, characters: Int) =
            (run(5, null, reference, mc.m0_2(mc.m0_2.Box(box, 0.9f), List(characters) { it })) as Pair<*, *>).first as Float
        val candidate = mc.m0_2(mc.m0_2.Box(RectF(0f, 0f, 69f, 8f), 0.9f), listOf(1, 2))
        assertSame(candidate, (run(5, null, reference, candidate) as Pair<*, *>).second)
        // Against the 100 by 10 reference, a 69 by 8 box with two characters scores higher than a
        // narrower box, a box shifted right, or the same box with six characters.
        val fitting = score(RectF(0f, 0f, 69f, 8f), 2)
        assertTrue(fitting > score(RectF(0f, 0f, 24f, 8f), 2))
        assertTrue(fitting > score(RectF(30f, 0f, 99f, 8f), 2))
        assertTrue(fitting > score(RectF(0f, 0f, 69f, 8f), 6))
    }

    @Test
    fun paymentSheetSelectionAndConfirmLabel() {
        val methods = listOf(ns.c3_2("pm_1"), ns.c3_2("pm_2"))
        // Mode 6 looks the id up in the listed methods. A match returns that method, while an
        // unknown id or the xp.h_2 source gives null.
        assertSame(methods[1], run(6, xp.i_2(methods), xp.f_2("pm_2"), null))
        assertNull(run(6, xp.i_2(methods), xp.f_2("pm_9"), null))
        assertNull(run(6, xp.h_2, xp.f_2("pm_1"), null))

        val state = xp.c2_2(methods, null, true, true, false, null, "notes", "error", null)
        val added = ns.c3_2("pm_3")
        // Mode 7 appends the new method and selects it. It also resets the state for confirming:
        // not processing, not editing, the button enabled with the Confirm label, and the earlier
        // error cleared.
        val next = run(7, added, xp.x1_2(context.resources), state) as xp.c2_2
        assertEquals(methods + added, next.h)
        assertSame(added, (next.selection as nt.z_2).paymentMethod)
        assertEquals(listOf(false, false, true, "Confirm", null), listOf(next.processing, next.editing, next.buttonEnabled, next.buttonLabel, next.error))
    }

    @Test
    fun bankLinkingStateSteps() {
        val state = eq.r_2(null, true, eq.q_2.ON_EXTERNAL_ACTIVITY, null, eq.SheetArgs("configuration"))
        // Mode 8 ends the web flow, keeps authStatus as it was, and emits an effect carrying the
        // 3.
        val finished = run(8, hr.h_2(), 3, state) as eq.r_2
        assertEquals(listOf(false, eq.q_2.ON_EXTERNAL_ACTIVITY, 3), listOf(finished.webAuthFlowActive, finished.authStatus, (finished.viewEffect as eq.s_2).extra))
        val manifest = ir.p3_2("https://auth.example/start", null)
        val sync = ir.m6_2(manifest, null, ir.m6_2.Visual(emptyList()))
        // Mode 9 stores the manifest, sets authStatus to NONE, and emits an effect holding the
        // sheet's configuration and the sync.
        val native = (run(9, manifest, sync, state) as eq.r_2)
        assertEquals(listOf(manifest, eq.q_2.NONE, "configuration", sync),
            listOf(native.c, native.authStatus, (native.viewEffect as eq.u_2).configuration, (native.viewEffect as eq.u_2).sync))
        // Mode 10 stores the manifest and emits an effect carrying the URL, with authStatus at
        // ON_EXTERNAL_ACTIVITY.
        val web = run(10, manifest, "https://auth.example/start", state) as eq.r_2
        assertEquals(listOf(manifest, eq.q_2.ON_EXTERNAL_ACTIVITY, "https://auth.example/start"), listOf(web.c, web.authStatus, (web.viewEffect as eq.t_2).url))

        val logger = np.c_2("test")
        // picker builds a k0_2 over a selection state. A null mode leaves it with no payload.
        fun picker(mode: lq.SelectionMode?, selected: Set<String>) =
            app.ui.content.k0_2(lq.s_2(or.c_2(mode?.let { lq.p_2(it, "pane") }), selected), logger)
        val account = ir.p5_2("fca_2", "Savings")
        val single = picker(lq.SelectionMode.Single, setOf("fca_1"))
        // In single mode, clicking fca_2 replaces the selection. The multiple picker starts with
        // fca_2 already chosen, so the same click removes it.
        run(11, single, account, single.state)
        val multiple = picker(lq.SelectionMode.Multiple, setOf("fca_1", "fca_2"))
        run(11, multiple, account, multiple.state)
        assertEquals(listOf(setOf("fca_2"), setOf("fca_1")), listOf(single.state.e, multiple.state.e))
        // Only the single picker's event is checked: the previous set, the new set and the pane.
        assertEquals(listOf(setOf("fca_1"), setOf("fca_2"), "pane"), single.selectionEvents.single())
        val empty = picker(null, setOf("fca_1"))
        // Without a payload the click leaves the selection alone and logs one error.
        run(11, empty, account, empty.state)
        assertEquals(setOf("fca_1"), empty.state.e)
        assertEquals(listOf("account clicked without available payload."), logger.errors)

        val clicked = mutableListOf<Any?>()
        val accounts = ir.h5_2(ir.h5_2.Page(listOf(ir.p5_2("fca_1", "Checking"), account)))
        val list = LazyListIntervalContent()
        // Mode 12 fills the lazy list with a header counting the accounts, then one row per
        // account keyed by its id. The header's content type is null.
        run(12, accounts, { it: Any? -> clicked += it }, list)
        val composer = ComposerImpl()
        list.compose(composer)
        assertEquals(listOf("AccountsHeader[2]", "AccountRow[fca_1, Checking]", "AccountRow[fca_2, Savings]"),
            composer.nodes.map { "${it.name}${it.values.take(2)}" })
        assertEquals(listOf(null, "fca_1", "fca_2"), list.items.map { it.contentType })
        (composer.nodes[2].values[2] as () -> Unit)()
        // The click lambda held at values[2] of the second row reported that row's account.
        assertEquals(listOf<Any?>(account), clicked)

        // Mode 14 calls back only for a Success: the b_2 run adds nothing, so clicked ends with
        // the row's account and then again.
        run(14, or.b_2(null), { it: Any? -> clicked += it }, account)
        run(14, or.Success(null), { it: Any? -> clicked += "again" }, account)
        assertEquals(listOf<Any?>(account, "again"), clicked)
    }

    @Test
    fun asyncResultsJsonAndNavigationOptions() {
        val delivered = mutableListOf<Any?>()
        val callback = { key: Any?, value: Any? -> delivered += key; delivered += value }
        // Each run hands the callback a key and an async value. The asyncs' a() gives the list
        // found in the map, null when the map is null, the plain value for mode 17, and null for
        // mode 18, which holds the exception in b instead.
        run(16, callback, mapOf("accounts" to or.Success(listOf("fca_1"))), "accounts")
        run(16, callback, null, "accounts")
        run(17, callback, "value", "key")
        val error = IllegalStateException()
        run(18, callback, error, "key")
        assertEquals(listOf<Any?>(listOf("fca_1"), null, "value", null), delivered.filterIsInstance<or.Async>().map { it.a() })
        assertSame(error, (delivered.last() as or.a_2).b)

        // Mode 15 decodes the JSON string through the codec with the serializer passed in. The
        // cast to zy.b_2 is unchecked, which is why it is suppressed.
        @Suppress("UNCHECKED_CAST")
        val decoded = run(15, nr.c_2(nr.c_2.Codec(Json)), JsonElement.serializer() as zy.b_2, """{"id":"fcsess_1"}""")
        assertEquals(buildJsonObject { put("id", JsonPrimitive("fcsess_1")) }, decoded)

        // options applies mode 19 to a fresh q7.g0_2, given a popUpTo value and the current route.
        fun options(popUpTo: kr.l0_2?, current: String?) = q7.g0_2().also { run(19, kr.e0_2(popUpTo, true), current, it) }
        // A named route pops up to consent and keeps its inclusive flag. The current route passed
        // alongside is ignored, and d stays -1.
        val toRoute = options(kr.k0_2("consent", true), "ignored")
        assertEquals(listOf(true, "consent", -1, true, false), listOf(toRoute.b, toRoute.e, toRoute.d, toRoute.f, toRoute.g))
        // The j0_2 form pops up to the current route instead, here accounts, with its own flag.
        val toCurrent = options(kr.j0_2(false), "accounts")
        assertEquals(listOf("accounts", false), listOf(toCurrent.e, toCurrent.f))
        // Without popUpTo, b is still true and no route is set. A j0_2 with no current route also
        // leaves the route null.
        assertEquals(listOf(true, null), options(null, "accounts").let { listOf(it.b, it.e) })
        assertEquals(null, options(kr.j0_2(true), null).e)
        // A blank route name is rejected with an IllegalArgumentException.
        assertTrue(runCatching { options(kr.k0_2(" ", true), null) }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun effectsRegisterUntilDisposed() {
        val destination = mutableStateOf<Any?>(null)
        val navController = NavHostController(context)
        // Mode 20 adds an observer to the controller and returns an action that removes it.
        val effect = run(20, navController, destination, androidx.compose.runtime.DisposableEffectScope()) as k0.DisposeAction
        assertEquals(listOf<Any?>(effect.observer), navController.q)
        assertNull(destination.value)
        navController.g.addLast(q7.l_2("consent", null))
        // A second run reads the route of the back stack's last entry into destination.
        run(20, navController, destination, androidx.compose.runtime.DisposableEffectScope())
        assertEquals("consent", destination.value)
        // Disposing the first effect removes only its own observer, so the second run's observer
        // remains.
        effect.dispose()
        assertEquals(1, navController.q.size)

        val shown = mutableStateOf<Any?>(null)
        val view = View(context)
        // Mode 21 writes shown on each global layout while it is registered, false here. After
        // dispose, further layouts leave shown unchanged.
        val layout = run(21, view, shown, androidx.compose.runtime.DisposableEffectScope()) as k0.DisposeAction
        view.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(false, shown.value)
        layout.dispose()
        shown.value = null
        view.viewTreeObserver.dispatchOnGlobalLayout()
        assertNull(shown.value)
        // Mode 0 returns an action whose id is 9.
        assertEquals(9, (run(0, "a", "b", androidx.compose.runtime.DisposableEffectScope()) as k0.DisposeAction).id)

        val composer = ComposerImpl()
        // Composing the content emits a single NavHost node for the start route consent.
        ComposableContentLambda(NavHostController(context), q7.z_2("consent"), androidx.compose.ui.Modifier, androidx.compose.ui.BiasAlignment(0f, 0f),
            { it }, { it }, { it }, { it }, 0, 0, 1).invoke(composer, 0)
        assertEquals("NavHost[consent]", composer.nodes.single().let { "${it.name}${it.values}" })
    }

    @Test
    fun dottedStripIsClippedAndDrawn() {
        val scope = v1.g_2(2f, gj.d0_2.q(100f, 20f))
        val brush = graphics.LinearGradientBrush(listOf(1, 2), 0L, 0L, 0)
        // Mode 13 draws one filled strip into the 100 by 20 scope inside a save and restore pair,
        // clipped by a path.
        run(13, mutableStateOf(5f), brush, scope)
        val strip = scope.drawn.single() as v1.g_2.FilledRect
        assertEquals(listOf("save", "restore"), scope.W().a().operations.filterIsInstance<String>())
        val clip = strip.clip.filterIsInstance<androidx.compose.ui.graphics.AndroidPath>().single()
        // The strip spans the full width, starts at y 4 and is 12 high, leaving 4 above and 4
        // below in the 20-high scope.
        assertEquals(listOf(0f, 4f, 100f, 12f), listOf(s1.f_2.d(strip.topLeft), s1.c_2.e(strip.topLeft), s1.f_2.d(strip.size), s1.c_2.e(strip.size)))
        val bounds = RectF().also { clip.a.computeBounds(it, true) }
        // The clip spans 4 to 16 vertically like the strip but runs from -35 to 117 horizontally,
        // past both sides.
        assertEquals(listOf(-35f, 4f, 117f, 16f), listOf(bounds.left, bounds.top, bounds.right, bounds.bottom))
        assertEquals(gj.d0_2.q(100f, 20f), scope.h())
    }

    @Test
    fun walletRepositoriesAreBuiltFromTheirConfigs() {
        val billing = wr.BillingAddressConfig(true, gp.o_2.Full, true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "pay").commitNow() }
        // Mode 22 takes the context from the fragment's activity as its application. The config's
        // Test environment wins over the Production argument.
        val fromFragment = run(22, fragment, wr.j_2(wr.f_2.Test, billing, true, false), wr.f_2.Production) as wr.c_2
        assertEquals(listOf(activity.application, wr.f_2.Test, true, false, true), listOf(fromFragment.context, fromFragment.environment,
            fromFragment.existingPaymentMethodRequired, fromFragment.allowCreditCards, fromFragment.billingAddressParameters.isRequired))
        // Mode 23 likewise lets the config's environment and billing format win over the argument.
        val fromContext = run(23, context, wr.j0_2(wr.f_2.Production, billing, false, true), wr.f_2.Test) as wr.c_2
        assertEquals(listOf(wr.f_2.Production, gp.o_2.Full), listOf(fromContext.environment, fromContext.billingAddressParameters.format))
        val logger = np.c_2("wallet")
        // Mode 24 has no config. The environment comes from the argument, billing is Min and not
        // required, an existing method is not required, cards are allowed, and the given logger is
        // kept.
        val plain = run(24, context, logger, wr.f_2.Test) as wr.c_2
        assertEquals(listOf(wr.f_2.Test, gp.o_2.Min, false, true, true, logger), listOf(plain.environment, plain.billingAddressParameters.format,
            plain.billingAddressParameters.isRequired, plain.existingPaymentMethodRequired, plain.allowCreditCards, plain.logger))
    }
}

@RunWith(RobolectricTestRunner::class)
class ApiAnalyticsTest {
    /**
     * The property is set while the instance is built, so it points at this server before any test
     * body runs.
     */
    private val server = RecordingServer().also { System.setProperty("analytics.url", it.url) }
    private val repository = AnalyticsContext(RequestSink(), qs.g_2())

    @After
    fun stop() {
        // Clearing the property keeps it from outliving the server closed next.
        System.clearProperty("analytics.url")
        server.close()
    }

    @Test
    fun apiCallsReportTheirEvents() {
        val failed = Result.failure<Any?>(IllegalStateException("card declined"))
        // Mode 25 reports PaymentIntentConfirm with the type from the create params, or else from
        // the typed params. paypal is reported as unknown, nothing is reported when both are null,
        // and a failure adds its message.
        MultiActionLambda(25, ns.p_2(ns.r3_2("card", null, emptySet()), null), repository).invoke(Result.success<Any?>("pi"))
        MultiActionLambda(25, ns.p_2(null, ns.TypedParams("wechat")), repository).invoke(failed)
        MultiActionLambda(25, ns.p_2(null, ns.TypedParams("paypal")), repository).invoke(Result.success<Any?>("pi"))
        MultiActionLambda(25, ns.p_2(null, null), repository).invoke(Result.success<Any?>("pi"))
        // Modes 26, 27 and 28 report SetupIntentConfirm, PaymentMethodCreate with product usage,
        // and TokenCreate with token type. Mode 1 reports the event it is given.
        MultiActionLambda(26, repository, ns.q_2(ns.TypedParams("sepa_debit"))).invoke(failed)
        MultiActionLambda(27, repository, ns.r3_2("card", null, linkedSetOf("PaymentSheet"))).invoke(Result.success<Any?>("pm"))
        MultiActionLambda(28, repository, ns.n6_2("bank_account", setOf("BankLinking"))).invoke(Result.success<Any?>("tok"))
        // Mode 2 with a null first value posts nothing, which is why nine calls give eight forms.
        MultiActionLambda(2, null, repository).invoke(Result.success<Any?>(null))
        MultiActionLambda(1, PaymentAnalyticsEvent.FpxBankStatusesRetrieve, repository).invoke(Result.success<Any?>(null))

        assertEquals(
            listOf(
                mapOf("event" to "PaymentIntentConfirm", "payment_method_type" to "card"),
                mapOf("event" to "PaymentIntentConfirm", "payment_method_type" to "wechat", "error_message" to "card declined"),
                mapOf("event" to "PaymentIntentConfirm", "payment_method_type" to "unknown"),
                mapOf("event" to "PaymentIntentConfirm"),
                mapOf("event" to "SetupIntentConfirm", "payment_method_type" to "sepa_debit", "error_message" to "card declined"),
                mapOf("event" to "PaymentMethodCreate", "product_usage" to "PaymentSheet", "payment_method_type" to "card"),
                mapOf("event" to "TokenCreate", "product_usage" to "BankLinking", "token_type" to "bank_account"),
                mapOf("event" to "FpxBankStatusesRetrieve"),
            ),
            server.requests.map { it.form },
        )
    }
}
