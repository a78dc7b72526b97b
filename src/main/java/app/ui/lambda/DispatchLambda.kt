/*
 * Many unrelated two-argument lambda bodies share one class, and invoke picks the body by kind.
 * The bodies cover alignment offsets, a menu transform origin, snapshot apply batching, modifier
 * folding, comparators, field validation, composable content and coroutine context checks. Helper
 * methods hold the longer bodies and are reached only through invoke, which casts payload and both
 * arguments to the types that kind expects. Each instance is immutable, so its behaviour depends
 * only on kind and the captured payload.
 */
package app.ui.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.packInts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.perzsi.mostowfast.R
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import gv.b2_2
import gv.j2_2
import gv.q2_2
import ir.v3_2
import composition.LambdaFactory
import java.util.Arrays
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import ns.c3_2
import ns.u2_2
import app.ui.compose2.p3_2
import app.ui.compose2.r2_2
import xp.x1_2
import yt.c2_2
import yu.n3_2
import yu.o3_2
import yu.r3_2
import yu.s3_2

/**
 * Several small lambda bodies merged into one class; [kind] selects the body and
 * [payload] is the value that body captured.
 */
class DispatchLambda(val payload: Any?, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Reached through invoke for kinds 23 and 24. For kind 23 a null inner text object yields an
     * empty string. For other kinds, when format arguments are present, the resource is resolved
     * with a copy of those arguments; otherwise the plain resource lookup is used.
     */
    fun resolveText(composer: Composer): String {
        val payload = this.payload
        when (kind) {
            23 -> {
                val text = (payload as yu.s_2).a
                var resolved: String? = null
                if (text != null) {
                    val formatArgs = text.b
                    resolved = gz.h_2.w(text.a, Arrays.copyOf(formatArgs, formatArgs.size), composer)
                }
                return resolved ?: ""
            }
            else -> {
                val text = payload as yu.n0_2
                val formatArgs = text.b
                val resId = text.a
                var resolved: String? = null
                if (formatArgs != null) {
                    resolved = gz.h_2.w(resId, Arrays.copyOf(formatArgs, formatArgs.size), composer)
                }
                return resolved ?: gz.h_2.v(resId, composer)
            }
        }
    }

    /**
     * Reached for kinds 26 to 28, which differ only in the widget type and in the coroutine body
     * that receives it. Each starts a coroutine in the owner's lifecycleScope and hands it the
     * owner, the STARTED state, the view model's state flow w and the widget.
     */
    fun collectViewModelState(owner: LifecycleOwner, viewModel: q2_2) {
        val minState = Lifecycle.State.STARTED
        val payload = this.payload
        when (kind) {
            26 -> {
                val state: MutableStateFlow<Any?> = viewModel.w
                val cardWidget = payload as gv.t1_2
                wg.u1_2.r0(
                    owner.lifecycleScope,
                    null,
                    0,
                    gv.q1_2(owner, minState, state, null, cardWidget),
                    3
                )
            }
            27 -> {
                val state: MutableStateFlow<Any?> = viewModel.w
                val widget = payload as CardMultilineWidget
                wg.u1_2.r0(
                    owner.lifecycleScope,
                    null,
                    0,
                    b2_2(owner, minState, state, null, widget),
                    3
                )
            }
            else -> {
                val state: MutableStateFlow<Any?> = viewModel.w
                val text = payload as CardNumberEditText
                wg.u1_2.r0(
                    owner.lifecycleScope,
                    null,
                    0,
                    j2_2(owner, minState, state, null, text),
                    3
                )
            }
        }
    }

    /**
     * Rendering bodies for the composable kinds listed in invoke. The changed bits come from the
     * caller, and the skip path leaves the group without emitting anything.
     */
    fun content(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows it.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val payload = this.payload
        when (kind) {
            4 -> (payload as ey.f_2).q(Modifier, composer, 54)
            5 -> {
                unnamed.e_2.B(payload)
                // Calls B on the payload and then throws NullPointerException, so kind 5 never
                // returns normally.
                throw NullPointerException()
            }
            8 -> (payload as j2.a_2).a(composer, 8)
            12 -> {
                // Kinds 12 to 16 render the same error text from different payload types. When the
                // error is null, an empty string is shown instead.
                val error: v3_2? = (payload as kq.c_2).i.e_3
                db.d_2.f(error?.a ?: "", null, false, composer, 0, 6)
            }
            13 -> {
                val error: v3_2? = (payload as kq.g_2).h.e_3
                db.d_2.f(error?.a ?: "", null, false, composer, 0, 6)
            }
            14 -> {
                val error: v3_2? = (payload as kq.h_2).h.e_3
                db.d_2.f(error?.a ?: "", null, false, composer, 0, 6)
            }
            15 -> {
                val error: v3_2? = (payload as kq.a_2).j.e_3
                db.d_2.f(error?.a ?: "", null, false, composer, 0, 6)
            }
            16 -> {
                val error: v3_2? = (payload as kq.b_2).i.e_3
                db.d_2.f(error?.a ?: "", null, false, composer, 0, 6)
            }
            17 -> {
                val composerImpl = composer as ComposerImpl
                // The remembered slot holds Composer.Empty only on first composition. The holder
                // is then created and stored once, and later recompositions reuse the same
                // coroutine scope.
                var scopeHolder: Any? = p3_2.q(composerImpl, 773894976, -492369756)
                if (scopeHolder === Composer.Empty) {
                    val created = d1.p0_2(d1.f0_2.h(composerImpl))
                    composerImpl.updateRememberedValue(created)
                    scopeHolder = created
                }
                // Both groups are closed before any further composable calls, so later remembered
                // values stay outside them.
                composerImpl.endGroup(false)
                val coroutineScope = (scopeHolder as d1.p0_2).a
                composerImpl.endGroup(false)
                val navController = androidx.navigation.compose.rememberNavController(emptyArray<q7.q0_2<*>>(), composerImpl)
                val activity = payload as AddressElementActivity
                // The nav controller is handed to the activity before the sheet content is
                // composed, so code reached through the activity can use it while that content
                // runs.
                AddressElementActivity.t(activity).r.a = navController
                val sheetState = kt.w_2.B(null, null, composerImpl, 0, 3)
                y.h_2.c(false, ft.b_2(activity, 0), composerImpl, 0, 1)
                val viewModel = activity.c.value as ft.m_2
                // The callback stored on the view model captures the remembered scope, the sheet
                // state and the activity.
                viewModel.r.b = e.g_2(coroutineScope, sheetState, activity, 26)
                vu.j_2.a(
                    null,
                    null,
                    null,
                    LambdaFactory.composableLambda(composerImpl, 1044576262, pq.s_2(sheetState, activity, navController, 4)),
                    composerImpl,
                    3072,
                    7
                )
            }
            18 -> {
                // The card number label is resolved during composition and passed with the payload
                // modifier.
                val label = gz.h_2.v(R.string.stripe_acc_label_card_number, composer)
                com.bumptech.glide.d_2.h0(0, composer, payload as Modifier, label)
            }
            else -> if ((payload as c2_2).c) {
                // Content is drawn only while flag c of the payload is true; otherwise this kind
                // emits nothing.
                de.f_2.m(composer, 0)
            }
        }
    }

    /**
     * The size is packed with the width in the high 32 bits and the height in the low 32. Kind 0
     * keeps x at 0 and aligns only within the height, kind 2 keeps y at 0 and aligns only within
     * the width, and kind 1 uses the full two-axis alignment.
     */
    fun alignPosition(size: Long, layoutDirection: LayoutDirection): Long {
        val payload = this.payload
        return when (kind) {
            0 -> packInts(0, (payload as Alignment.Vertical).a(0, (size and 0xffffffffL).toInt()))
            1 -> (payload as BiasAlignment).a(0L, size, layoutDirection)
            else -> packInts((payload as Alignment.Horizontal).a(0, (size shr 32).toInt(), layoutDirection), 0)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val payload = this.payload
        when (kind) {
            0, 1, 2 -> {
                // The packed result is wrapped in IntOffset, which is the type that callers such
                // as LayoutPlacementLambda cast to.
                val position = alignPosition((p1 as IntSize).packedValue, p2 as LayoutDirection)
                return IntOffset(position)
            }
            3 -> {
                val parentBounds = p1 as IntRect
                val menuBounds = p2 as IntRect
                // Each axis pivot is the midpoint of the overlap between the menu and its parent,
                // taken as a fraction of the menu's extent. Horizontally, with parent 0..100 and
                // menu 50..150, the overlap is 50..100, its midpoint 75 sits 25 into a menu 100
                // wide, and the pivot is 0.25.
                val transformOrigin = payload as MutableState<Any?>
                r2_2.a
                var pivotY = 1.0f
                val pivotX: Float
                if (menuBounds.left < parentBounds.right) {
                    // A menu entirely left of the parent pivots at its right edge (1.0), and one
                    // entirely right of it pivots at its left edge (0.0). A zero-width menu also
                    // gets 0.0, which avoids division by zero.
                    if (menuBounds.right <= parentBounds.left) {
                        pivotX = 1.0f
                    } else if (menuBounds.right - menuBounds.left != 0) {
                        val left = maxOf(parentBounds.left, menuBounds.left)
                        pivotX = ((minOf(parentBounds.right, menuBounds.right) + left) / 2 - menuBounds.left).toFloat() /
                            (menuBounds.right - menuBounds.left)
                    } else {
                        pivotX = 0.0f
                    }
                } else {
                    pivotX = 0.0f
                }
                // Vertically, a menu entirely above the parent keeps the initial pivot 1.0, and
                // one entirely below it gets 0.0. Otherwise the same overlap rule applies, with a
                // zero-height menu giving 0.0.
                if (menuBounds.top < parentBounds.bottom) {
                    if (menuBounds.bottom > parentBounds.top) {
                        if (menuBounds.bottom - menuBounds.top != 0) {
                            val top = maxOf(parentBounds.top, menuBounds.top)
                            pivotY = ((minOf(parentBounds.bottom, menuBounds.bottom) + top) / 2 - menuBounds.top).toFloat() /
                                (menuBounds.bottom - menuBounds.top)
                        } else {
                            pivotY = 0.0f
                        }
                    }
                } else {
                    pivotY = 0.0f
                }
                transformOrigin.value = TransformOrigin(androidx.compose.ui.graphics.a_2.i(pivotX, pivotY))
                return Unit
            }
            4, 5, 8, 12, 13, 14, 15, 16, 17, 18, 19 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            6 -> {
                val applied = p1 as Set<*>
                p2 as m1.i_2
                val observer = payload as m1.b0_2
                // Applied sets are accumulated in an atomic reference. Null becomes the set
                // itself, a single set becomes a two-element list, and a list gets the new set
                // appended. Any other stored value is rejected.
                while (true) {
                    val pending = observer.b
                    val previous = pending.get()
                    val updated: Collection<*> = when (previous) {
                        null -> applied
                        is Set<*> -> listOf(previous, applied)
                        is List<*> -> previous + listOf(applied)
                        else -> {
                            d1.f0_2.g("Unexpected notification")
                            throw NullPointerException()
                        }
                    }
                    // The compare-and-set is retried only while the reference still holds the
                    // value read. If another thread changed it, the outer loop rereads and
                    // rebuilds the collection. The observer callback runs only after a successful
                    // swap, and only when m1.b0_2.a returns true.
                    do {
                        if (pending.compareAndSet(previous, updated)) {
                            if (m1.b0_2.a(observer)) {
                                observer.a.invoke(k0.h0_2(observer, 11))
                            }
                            return Unit
                        }
                    } while (pending.get() === previous)
                }
            }
            7 -> {
                val acc = p1 as Modifier
                var element: Modifier = p2 as Modifier.Element
                // Elements of type o1.j_2 are replaced by the Modifier returned from their
                // factory, passed through f9.f_2.n0 with the captured composer. All elements,
                // replaced or not, are chained onto the accumulator in order.
                if (element is o1.j_2) {
                    val factory = element.d
                    val composer = payload as Composer
                    element = f9.f_2.n0(composer, factory.q(Modifier, composer, 0) as Modifier)
                }
                return acc.h(element)
            }
            9 -> {
                p1 as v2.s_2
                val platformTextInput = p2 as v2.u_2
                val view = payload as j2.w_2
                // The same input service instance is passed both directly and wrapped in v2.f0_2
                // to the returned object.
                val inputService = v2.i0_2(view, platformTextInput)
                return v2.a_2(v2.f0_2(inputService), inputService)
            }
            10 -> {
                val text = p1 as String
                val checked = p2 as Boolean
                (payload as x1_2).z(xp.y0(text, checked))
                return Unit
            }
            11 -> {
                val first = p1 as c3_2
                val second = p2 as c3_2
                // Comparator ordering items whose key a equals the selected one's first: -1 when
                // first matches, 1 when only second matches, 0 otherwise. When nothing is
                // selected, items whose key is null count as matching.
                val selected = payload as c3_2?
                return if (first.a != selected?.a) {
                    if (second.a == selected?.a) 1 else 0
                } else {
                    -1
                }
            }
            20 -> {
                val isSelected = p1 as Boolean
                val cardValue = p2 as hs.p0_2
                val args = payload as zt.g_2
                val code = args.a
                val label = args.e
                val icon = args.c
                val items = args.d
                u2_2.g
                // The card value is kept only when the code equals "card"; every other code gets
                // null.
                val cardOnlyValue = if (code == "card") cardValue else null
                val state = args.b.A
                return zt.t_2(code, isSelected, label, icon, items, cardOnlyValue, state)
            }
            21 -> {
                val isComplete = p1 as Boolean
                val fieldValue = p2 as String
                val identifier = (payload as ru.i0_2).a
                val entry = cv.a_2(fieldValue, isComplete)
                // Returns a single pair that keys the field value and its completeness by the
                // payload identifier.
                return listOf(Pair(identifier, entry))
            }
            22 -> {
                val brand = p1 as ns.j_2
                val fieldValue = p2 as String
                (payload as ru.o1_2).a
                // brand.a() gives the expected CVC length, and -1 marks a brand without one. An
                // empty value always yields n3_2.c first. An unknown brand is checked only for an
                // exact length, and a known brand with length 3 accepts "123", rejects "12" with
                // o3_2 and rejects "1234" with p3_2.
                val maxCvcLength = brand.a()
                val hasMaxLength = brand.a() != -1
                if (fieldValue.length == 0) {
                    return n3_2.c
                }
                if (brand == ns.j_2.Unknown) {
                    if (fieldValue.length != maxCvcLength) {
                        return s3_2.a
                    }
                } else {
                    if (hasMaxLength && fieldValue.length < maxCvcLength) {
                        return o3_2(R.string.stripe_invalid_cvc)
                    }
                    if (hasMaxLength && fieldValue.length > maxCvcLength) {
                        return yu.p3_2(R.string.stripe_invalid_cvc, null, false, 6)
                    }
                    if (!hasMaxLength || fieldValue.length != maxCvcLength) {
                        return yu.p3_2(R.string.stripe_invalid_cvc, null, false, 6)
                    }
                }
                return r3_2.a
            }
            23, 24 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                return resolveText(composer)
            }
            25 -> {
                val value = p1 as String
                // Passes when the value reaches the minimum length, with null treated as 0 so any
                // string passes, or when flag c of the payload is set.
                val minLength = p2 as Int?
                return value.length >= (minLength ?: 0) || (payload as yu.i1_2).c
            }
            26, 27, 28 -> {
                collectViewModelState(p1 as LifecycleOwner, p2 as q2_2)
                return Unit
            }
            else -> {
                // Folds over a coroutine context, counting elements that match the collector's
                // context held by the payload. A mismatch returns Int.MIN_VALUE, so the folded
                // total stays far below any real element count.
                val count = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (payload as ty.a0_2).b.get(key)
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParent: Job? = null
                    // Walks up from the emitting job, passing over uy.t_2 jobs, and stops at the
                    // collector's job or at the first other job. Emitting from a different
                    // coroutine therefore reaches a different job and throws.
                    var job = element as Job?
                    while (job != null) {
                        if (job === collectJob || job !is uy.t_2) {
                            emissionParent = job
                            break
                        }
                        job = job.parent
                    }
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString()
                        )
                    }
                    // The Job entry counts only when the collector's context has a job; a null
                    // collector job leaves the count unchanged.
                    return if (collectJob != null) count + 1 else count
                }
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
    }
}
