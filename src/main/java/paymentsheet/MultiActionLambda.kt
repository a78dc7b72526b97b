/*
 * Packs many unrelated one-argument callbacks into one class. mode chooses the behaviour, and
 * first and second carry the values that behaviour was built with, cast to whatever that mode
 * expects. invoke switches on mode and either does the work inline or sends groups of modes to
 * disposableEffect, updateState, createConfig or fireAnalytics, and each of these switches on mode
 * again. The only state is the three constructor values, so the same instance can be invoked many
 * times. Any mode not listed in invoke falls to fireAnalytics, which needs a Result argument.
 */
package paymentsheet

import android.app.Application
import android.content.Context
import android.graphics.Path
import android.hardware.Camera
import android.view.View
import com.perzsi.mostowfast.R
import com.stripe.android.networking.PaymentAnalyticsEvent
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import ir.h5_2
import ir.m6_2
import ir.p3_2
import ir.p5_2
import app.lambda.o0_2
import k0.DisposeAction
import kotlin.jvm.internal.Lambda
import app.ui.content.k0_2
import mc.m0_2
import ns.c3_2
import ns.n6_2
import ns.r3_2
import q7.g0_2
import q7.s0_2
import app.continuation.AnalyticsContext
import wg.u1_2
import xp.c2_2
import xp.x1_2

/**
 * Callers must pair mode with first, second and argument of the exact types its branch casts to. A
 * mismatch fails at the cast.
 */
class MultiActionLambda(
    @JvmField val mode: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override operator fun invoke(argument: Any?): Any? = when (mode) {
        // Mode 0 only wraps first and second in a DisposeAction. Modes 20 and 21 register a
        // listener before returning one.
        0, 20, 21 -> disposableEffect(argument as DisposableEffectScope)

        3 -> {
            val camera = argument as Camera
            val callback = first as (Any?) -> Any?
            val parameters = camera.parameters
            // Both parameters and supportedFlashModes may be null. Either null reports false to
            // the callback instead of throwing.
            val supportedFlashModes = parameters?.supportedFlashModes
            val hasTorch = supportedFlashModes != null && supportedFlashModes.contains("torch")
            callback(hasTorch)
            Unit
        }

        4 -> {
            val cameraInfo = argument as e0.b_2
            val callback = first as (Any?) -> Any?
            // True only when both selectors accept the camera.
            val accepted = try {
                // If this check throws IllegalArgumentException, the second check is skipped. Any
                // other exception type escapes, and the callback is not called.
                u.h_2.c.b(cameraInfo.b.a.n())
                u.h_2.b.b(cameraInfo.b.a.n())
                true
            } catch (e: IllegalArgumentException) {
                false
            }
            callback(accepted)
            Unit
        }

        5 -> {
            val candidate = argument as m0_2
            val reference = second as m0_2
            val box = candidate.a
            // Sum of scores for confidence, position, size and aspect ratio relative to the reference box.
            val confidenceScore: Float = Math.log(box.b.toDouble()).toFloat()
            val referenceBox = reference.a
            val height = referenceBox.a.height()
            val left = referenceBox.a.left
            val rect = box.a
            // The gap between the two left edges is divided by the reference height, so the score
            // does not depend on image scale.
            val offset = ((left - rect.left) / height - -0.015011064f) / 0.4538276f
            // Each squared term is 0 when its normalised value equals the constant it is compared
            // with, and it falls off quadratically on both sides.
            val positionScore: Float = Math.pow(offset.toDouble(), 2.0).toFloat() * -0.5f
            val referenceHeight = reference.a.a.height()
            val sizeScore: Float =
                Math.pow(((rect.height() / referenceHeight - 0.7697887f) / 0.16833892f).toDouble(), 2.0).toFloat() * -0.5f * 4
            val aspect = rect.width() / rect.height()
            // The fourth score adds linear penalties outside the 6 to 25 aspect range and a
            // penalty based on the count in candidate.b. An aspect of 4 costs 10 × 2 = 20 extra.
            // Two or three entries cost nothing because floor(0.5) is 0, while five entries cost 2
            // × floor(2.5) = 4.
            val scores = arrayOf(
                confidenceScore,
                positionScore,
                sizeScore,
                Math.pow(((aspect - 8.616258f) / 4.0950346f).toDouble(), 2.0).toFloat() * -0.5f -
                    10 * Math.max(6 - aspect, 0.0f) -
                    2f * Math.floor(Math.abs(candidate.b.size - 2.5f).toDouble()).toFloat() -
                    5 * Math.max(aspect - 25, 0.0f),
            )
            var total = 0.0f
            for (index in 0 until 4) {
                total += scores[index]
            }
            // Every term except the confidence term is a penalty, so a higher total marks a
            // candidate closer to the reference.
            Pair(total, candidate)
        }

        6 -> {
            val loadState = first as xp.j_2
            // An h_2 state gives no list and so no match. Any subtype other than h_2 or i_2 throws
            // NoWhenBranchMatchedException.
            val items = when (loadState) {
                is xp.h_2 -> null
                is xp.i_2 -> loadState.b
                else -> throw NoWhenBranchMatchedException()
            } as List<*>?
            if (items != null) {
                val selection = second as xp.f_2
                // Only the first element whose a equals selection.a() is returned. An empty list
                // or no match gives null.
                items.firstOrNull { (it as c3_2).a == selection.a() } as c3_2?
            } else {
                null
            }
        }

        7 -> {
            val sheetState = argument as c2_2
            val paymentMethod = first as c3_2
            // The method is appended after the existing entries of sheetState.h in a new list. The
            // confirm label is read from second's resources at call time.
            val added = listOf(paymentMethod)
            c2_2.g(
                sheetState,
                sheetState.h + added,
                nt.z_2(paymentMethod, null, false, null, 14),
                false,
                false,
                true,
                (second as x1_2).v.getString(R.string.stripe_paymentsheet_confirm),
                null,
                null,
                null,
                15993,
            )
        }

        // Modes 8 to 10 each return a changed copy of the state, as built in updateState.
        8, 9, 10 -> updateState(argument as eq.r_2)

        11 -> {
            val pickerState = argument as lq.s_2
            val payload = pickerState.b.a() as lq.p_2?
            val handled = if (payload != null) {
                val account = second as p5_2
                val viewModel = first as k0_2
                val selectedIds = pickerState.e
                // Mode 0 selects only this account, mode 1 toggles it.
                val newSelection = when (payload.d.ordinal) {
                    0 -> setOf(account.c)
                    1 -> if (selectedIds.contains(account.c)) {
                        selectedIds - account.c
                    } else {
                        selectedIds + account.c
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The new selection goes to the view model before u1_2.r0 receives both the new
                // and the previous selection.
                viewModel.s(lq.c0_2(0, newSelection))
                u1_2.r0(
                    viewModel.viewModelScope,
                    null,
                    0,
                    lq.x_2(newSelection, selectedIds, viewModel, payload.f, null),
                    3,
                )
                Unit
            } else {
                null
            }
            // handled is null only when no payload was found, so the message is logged exactly in
            // that case.
            if (handled == null) {
                ((first as k0_2).B as np.c_2).b("account clicked without available payload.", null)
            }
            Unit
        }

        12 -> {
            val layoutScope = argument as p0.z_2
            val accounts = first as h5_2
            // The header content is added before the item list.
            o5.f_2.d(layoutScope, null, composableLambdaInstance(-1628076586, true, pq.x_2(accounts, 0)), 3)
            val items = accounts.a.a
            val onClick = second as (Any?) -> Any?
            val keyFactory = pq.y_2.b
            val size = items.size
            val contentType = lq.o_2(keyFactory, items, 2)
            // The item content receives the same items list and the onClick callback taken from
            // second.
            val content = composableLambdaInstance(-632812321, true, pq.z_2(0, items, onClick))
            (layoutScope as p0.j_2).l3(size, null, contentType, content)
            Unit
        }

        13 -> {
            val drawScope = argument as v1.g_2
            val radius = drawScope.U(3f)
            val spacing = drawScope.U(10f)
            val centerY = s1.c_2.e(drawScope.h0())
            // count is the number of whole spacings in the measured length, plus 2. A length of
            // 100 with spacing 10 gives 12, and the loop from -1 adds 13 dots.
            val count = (s1.f_2.d(drawScope.h()) / spacing).toInt() + 2
            val path = androidx.compose.ui.graphics.a_2.h()
            val offsetState = first as State<*>
            // Builds a clip path of dots spaced along the centre line.
            for (index in -1 until count) {
                // A dot's left edge is offset + (index − 1) × spacing, so the first dot starts at
                // offset − 2 × spacing.
                val topLeft = com.bumptech.glide.d_2.W(
                    (offsetState.value as Number).toFloat() + index * spacing - spacing,
                    centerY - radius,
                )
                val diameter = 2 * radius
                val dotRect = com.bumptech.glide.e_2.d0(topLeft, gj.d0_2.q(diameter, diameter))
                // The same bounds object is reused for every dot and overwritten before each
                // addOval call.
                val bounds = path.b
                bounds.set(dotRect.a, dotRect.b, dotRect.c, dotRect.d)
                path.a.addOval(bounds, Path.Direction.CCW)
            }
            val brush = second as t1.m_2
            val drawContext = drawScope.W()
            val previousSize = drawContext.b()
            drawContext.a().d()
            drawContext.a.a.a().r(path, 1)
            // The strip spans the measured length at the dots' height and starts at the dots' top
            // edge, centerY − radius.
            val stripSize = gj.d0_2.q(s1.f_2.d(drawScope.h()), 2 * radius)
            v1.f_2.g(drawScope, brush, com.bumptech.glide.d_2.W(0.0f, centerY - radius), stripSize, 0.0f, null, 120)
            drawContext.a().q()
            drawContext.c(previousSize)
            Unit
        }

        14 -> {
            val selected = argument as p5_2
            // The callback in second runs only when the state in first is not a b_2.
            if ((first as or.e_2) !is or.b_2) {
                (second as (Any?) -> Any?)(selected)
            }
            Unit
        }

        15 -> {
            val body = argument as String
            (first as nr.c_2).c.b(second as zy.b_2, body)
        }

        16 -> {
            val callback = first as (Any?, Any?) -> Any?
            val previousResults = second as ly.h_2<Any?, Any?>?
            var previousValue: Any? = null
            if (previousResults != null) {
                // The lookup is keyed by argument. A missing map, a missing entry or a null entry
                // all make or.b_2 wrap null.
                val previous = previousResults.get(argument) as or.e_2?
                if (previous != null) {
                    previousValue = previous.a()
                }
            }
            callback(argument, or.b_2(previousValue))
        }

        // Modes 17 and 18 pass argument together with a wrapper. or.c_2 holds second as it is, and
        // or.a_2 holds the Throwable.
        17 -> (first as (Any?, Any?) -> Any?)(argument, or.c_2(second))

        18 -> {
            val callback = first as (Any?, Any?) -> Any?
            val error = second as Throwable
            callback(argument, or.a_2(error))
        }

        19 -> {
            val options = argument as g0_2
            val destination = first as kr.e0_2
            // options.b is set from destination.c even when there is no pop target.
            options.b = destination.c
            val popUpTo = destination.b
            if (popUpTo != null) {
                // A j_2 target uses the route from second, while a k_2 target supplies its own b.
                // A null route leaves the pop fields untouched.
                var route = second as String?
                if (popUpTo !is kr.j0_2) {
                    if (popUpTo !is kr.k0_2) {
                        // A pop target of any other type is rejected.
                        throw NoWhenBranchMatchedException()
                    }
                    route = popUpTo.b
                }
                if (route != null) {
                    val popUpToBuilder = o0_2(popUpTo, 25)
                    // A blank route throws before any pop field of options changes.
                    if (route.isBlank()) {
                        throw IllegalArgumentException("Cannot pop up to an empty route")
                    }
                    options.e = route
                    options.d = -1
                    // f is reset to false here and then overwritten with the builder's a value.
                    options.f = false
                    val popUpToOptions = s0_2()
                    // The builder fills a fresh s0_2, and its a and b are then copied into
                    // options.f and options.g.
                    popUpToBuilder.invoke(popUpToOptions)
                    options.f = popUpToOptions.a
                    options.g = popUpToOptions.b
                }
            }
            Unit
        }

        22, 23 -> createConfig(argument as wr.f_2)

        24 -> {
            val environment = argument as wr.f_2
            val context = first as Context
            val mode = gp.o_2.Min
            val appearance = gp.p_2(false, mode, false)
            val logger = second as np.e_2
            // Unlike modes 22 and 23, this mode uses a fixed appearance with Min mode, passes true
            // for both flags, and keeps the logger from second.
            wr.c_2(context, environment, appearance, true, true, logger, 32)
        }

        else -> {
            // Every mode not matched above, including 1, 2 and 25 to 28, lands here and needs a
            // Result argument.
            fireAnalytics(argument as Result<Any?>)
            Unit
        }
    }

    /**
     * The returned DisposeAction holds both the target and the listener so that the registration made here
     * can be undone on dispose.
     */
    fun disposableEffect(scope: DisposableEffectScope): DisposableEffectResult = when (mode) {
        // Mode 0 makes no registration here. The returned action only carries first and second.
        0 -> DisposeAction(9, first, second)

        20 -> {
            val listener = sr.w_2(second as MutableState<*>)
            val navController = first as NavHostController
            // Registers the listener and reports the current destination right away.
            navController.q.add(listener)
            // After the listener is added, it is called once with the last back stack entry's
            // destination, so it receives the current destination immediately. With an empty back
            // stack, the listener is only registered.
            val backStack = navController.g
            if (!backStack.isEmpty()) {
                val entry = backStack.last() as q7.l_2
                val destination = entry.b
                entry.a()
                listener.a(navController, destination)
            }
            // The action keeps the same controller and listener instance that was added.
            DisposeAction(10, navController, listener)
        }

        else -> {
            val view = first as View
            val listener = vr.f_2(view, second as MutableState<*>)
            // invoke reaches this branch only with mode 21.
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            DisposeAction(11, view, listener)
        }
    }

    fun updateState(state: eq.r_2): eq.r_2 = when (mode) {
        // Each mode returns a copy made by eq.r_2.a with false as its first argument. The object
        // built for the fifth argument differs by mode: s_2 from first and second, u_2 from
        // state.a.b() and an m6_2, or t_2 from a string.
        8 -> eq.r_2.a(state, false, null, null, eq.s_2(first as hr.h_2, second as Int?), 15)
        // Modes 9 and 10 also pass the p3_2 from first, together with NONE or ON_EXTERNAL_ACTIVITY
        // respectively.
        9 -> eq.r_2.a(state, false, first as p3_2, eq.q_2.NONE, eq.u_2(state.a.b(), second as m6_2), 3)
        else -> eq.r_2.a(state, false, first as p3_2, eq.q_2.ON_EXTERNAL_ACTIVITY, eq.t_2(second as String), 3)
    }

    fun createConfig(environment: wr.f_2): wr.c_2 = when (mode) {
        22 -> {
            // requireActivity throws IllegalStateException when the fragment has no activity, so
            // mode 22 must run while the fragment is attached.
            val application: Application = (first as Fragment).requireActivity().application
            val args = second as wr.j_2
            val argsEnvironment = args.a
            val appearance = db.d_2.B(args.e_3)
            val firstFlag = args.f
            val secondFlag = args.g
            wr.c_2(application, argsEnvironment, appearance, firstFlag, secondFlag, null, 96)
        }

        else -> {
            val context = first as Context
            val args = second as wr.j0_2
            val argsEnvironment = args.a
            // Both branches take the environment and both flags from args. They differ only in
            // where the context comes from and which db.d_2 method builds the appearance.
            val appearance = db.d_2.C(args.e_3)
            val firstFlag = args.f
            val secondFlag = args.g
            wr.c_2(context, argsEnvironment, appearance, firstFlag, secondFlag, null, 96)
        }
    }

    fun fireAnalytics(result: Result<Any?>) {
        when (mode) {
            25 -> {
                val params = first as ns.p_2
                // The payment method code comes from params.a when present. Otherwise it falls
                // back to the source type.
                var paymentMethodCode = params.a?.a
                if (paymentMethodCode == null) {
                    var sourceType: String? = null
                    val sourceParams = params.c
                    if (sourceParams != null) {
                        // Listed source types pass through unchanged and every other type becomes
                        // unknown. With no source params, the code stays null.
                        sourceType = when (val type = sourceParams.a) {
                            "bancontact", "alipay", "sofort", "three_d_secure", "wechat", "eps", "p24", "card",
                            "giropay", "ideal", "multibanco", "sepa_debit" -> type
                            else -> "unknown"
                        }
                    }
                    paymentMethodCode = sourceType
                }
                val repository = second as AnalyticsContext
                val analyticsFactory = repository.f
                // The result is passed to AnalyticsContext.a to derive the detail sent with the
                // event.
                val failureDetail = AnalyticsContext.a(repository, result)
                val event = qs.g_2.c(
                    analyticsFactory,
                    PaymentAnalyticsEvent.PaymentIntentConfirm,
                    null,
                    paymentMethodCode,
                    null,
                    null,
                    failureDetail,
                    26,
                )
                (repository.d as up.t_2).a(event)
            }

            26 -> {
                val repository = first as AnalyticsContext
                val analyticsFactory = repository.f
                val paymentMethodParams = (second as ns.q_2).c
                // Here the code comes only from the params in c, with no source fallback, and it
                // may be null.
                val paymentMethodCode = paymentMethodParams?.a
                val failureDetail = AnalyticsContext.a(repository, result)
                val event = qs.g_2.c(
                    analyticsFactory,
                    PaymentAnalyticsEvent.SetupIntentConfirm,
                    null,
                    paymentMethodCode,
                    null,
                    null,
                    failureDetail,
                    26,
                )
                (repository.d as up.t_2).a(event)
            }

            27 -> {
                val repository = first as AnalyticsContext
                val analyticsFactory = repository.f
                val createParams = second as r3_2
                val paymentMethodCode = createParams.a
                // Modes 27 and 28 ignore the result and send product usage tokens instead of a
                // failure detail.
                val productUsageTokens = createParams.e()
                val event = qs.g_2.c(
                    analyticsFactory,
                    PaymentAnalyticsEvent.PaymentMethodCreate,
                    productUsageTokens,
                    paymentMethodCode,
                    null,
                    null,
                    null,
                    56,
                )
                (repository.d as up.t_2).a(event)
            }

            28 -> {
                val repository = first as AnalyticsContext
                val analyticsFactory = repository.f
                val tokenParams = second as n6_2
                val productUsageTokens = tokenParams.b
                // The token type fills the fifth argument, and the payment method code is left
                // null.
                val tokenType = tokenParams.a
                val event = qs.g_2.c(
                    analyticsFactory,
                    PaymentAnalyticsEvent.TokenCreate,
                    productUsageTokens,
                    null,
                    tokenType,
                    null,
                    null,
                    52,
                )
                (repository.d as up.t_2).a(event)
            }

            else -> {
                // A null event means nothing is sent.
                val event = first as PaymentAnalyticsEvent?
                if (event != null) {
                    val repository = second as AnalyticsContext
                    val request = qs.g_2.c(repository.f, event, null, null, null, null, null, 62)
                    (repository.d as up.t_2).a(request)
                }
            }
        }
    }
}
