/*
 * Implements a one-argument function object whose behaviour is fixed at construction by caseIndex.
 * invoke switches on that index and casts both capture and the argument to the types that branch
 * expects, so pairing an index with the wrong capture or argument fails with ClassCastException at
 * the cast. Some branches hand off to onFailure, reduceState or buildSection, which switch on
 * caseIndex again and so only give meaningful results for the indices that reach them. The
 * branches cover removing a container's fragment, restoring navigation state from a Bundle,
 * compare-and-set updates of shared flows, and building UI state objects.
 */
package app.lambda

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import app.ui.payment.PaymentComposables
import com.payment.paymentsdk.QuerySdkActivity
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.SendChannel
import ns.j6_2
import org.json.JSONObject
import app.ui.compose2.o3_2

/**
 * One-argument lambda shared by many call sites; [caseIndex] selects the behaviour
 * and [capture] holds the value the lambda closed over.
 */
class LambdaDispatcher(
    val capture: Any?,
    val caseIndex: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Branches with only side effects return Unit explicitly, so the caller always gets a non-null
     * result from them; the remaining branches return whatever their last expression yields.
     */
    override fun invoke(value: Any?): Any? {
        // Indices 0 through 28 each have their own branch; any other value, including a negative
        // one, reaches the final else.
        return when (caseIndex) {
            0 -> {
                // The argument is ignored here; only the captured value is used.
                e.c_2(capture as j2.i1_2, 8)
            }

            1 -> {
                (capture as SendChannel<Any?>).trySend(Unit)
                Unit
            }

            2 -> {
                val w = value as n2.w_2
                n2.t_2.e(w, (capture as n2.g_2).a)
                Unit
            }

            3 -> {
                val n0 = value as u2.n0_2
                val t = capture as u2.t_2
                // Builds a copy of the incoming n0_2 with its first field set to null and its
                // other four fields carried over, then returns the value of what t.a produces for
                // it.
                t.a(u2.n0_2(null, n0.b, n0.c, n0.d, n0.e)).value
            }

            4 -> {
                unnamed.e_2.B(value)
                throw NullPointerException("Parameter specified as non-null is null: parameter setting")
            }

            5 -> {
                val view: View = value as FragmentContainerView
                // The cast is nullable, so a null capture skips the lookup entirely and the branch
                // still returns Unit.
                val fm = capture as FragmentManager?
                if (fm != null) {
                    // The fragment is looked up by the container view's id, so a container without
                    // an id finds nothing.
                    val fragment: Fragment? = fm.findFragmentById(view.id)
                    // The transaction is only built when a fragment is registered under the
                    // container's id and the manager's state is not saved.
                    if (fragment != null && !fm.isStateSaved) {
                        val transaction = x4.a_2(fm)
                        transaction.i(fragment)
                        transaction.g(false)
                    }
                }
                Unit
            }

            6 -> {
                val b = value as b3.b_2
                (capture as androidx.compose.ui.node.a_2).V(b)
                Unit
            }

            7 -> {
                onFailure(value as Throwable?)
                Unit
            }

            8 -> {
                val name = value as String
                val deepLink = capture as q7.v_2
                // The names to check against are gathered fresh on every call from the argument
                // names, the names of each query argument and the fragment arguments.
                val argumentNames = deepLink.b
                val queryArguments = deepLink.f.value as Map<*, *>
                val queryNames = ArrayList<Any?>()
                for (queryArgument in queryArguments.values) {
                    queryNames.addAll((queryArgument as q7.s_2).b)
                }
                // Example: argument names ["id"], one query argument named ["q"] and no fragment
                // arguments; name "q" is found in the combined list, so the branch returns false,
                // while "page" returns true.
                val names = queryNames + argumentNames
                val fragmentArguments = (deepLink.i.value as List<*>)
                // Returns true only when the name appears nowhere in the fragment arguments, in
                // any query argument's names, or in the argument names.
                !(fragmentArguments + names).contains(name)
            }

            9 -> {
                // The bundle is nullable, and the controller is created before the bundle is
                // checked.
                val bundle = value as Bundle?
                val navController = kotlin.jvm.internal.k_2.c(capture as Context)
                // A null bundle leaves the controller at its initial state, and it is still returned.
                if (bundle != null) {
                    // The class loader is set first so that the parcelable arrays read below can
                    // be unmarshalled with the controller's own class loader.
                    bundle.setClassLoader(navController.a.classLoader)
                    navController.d = bundle.getBundle("android-support-nav:controller:navigatorState")
                    navController.e = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    val map = navController.n
                    // The map is cleared before it is refilled, so saved states from an earlier
                    // restore do not survive this one.
                    map.clear()
                    val intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val arrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Id pairs are restored only when both arrays are present; the loop pairs
                    // index i of the int array with index i of the string list.
                    if (intArray != null && arrayList != null) {
                        var i = 0
                        var length = intArray.size
                        while (i < length) {
                            navController.m.put(intArray[i], arrayList[i])
                            i++
                        }
                    }
                    val list = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (list != null) {
                        for (str in list) {
                            val parcelableArray =
                                bundle.getParcelableArray("android-support-nav:controller:backStackStates:$str")
                            if (parcelableArray != null) {
                                // The deque keeps the parcelables in their saved array order.
                                val k = ArrayDeque<q7.m_2>(parcelableArray.size)
                                for (parcelable in parcelableArray) {
                                    k.addLast(parcelable as q7.m_2)
                                }
                                map[str] = k
                            }
                        }
                    }
                    // Bundle.getBoolean returns false when the key is absent.
                    navController.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                navController
            }

            10 -> {
                onFailure(value as Throwable?)
                Unit
            }

            11 -> {
                val visible = value as Boolean
                val progressBar: ProgressBar = (capture as QuerySdkActivity).progressBar
                // The visibility flag and the activity's progress bar are handed to the helper
                // together.
                com.payment.paymentsdk.helper.extensions.c_2.a(progressBar, visible)
                Unit
            }

            12 -> {
                val z = value as gv.z_2
                capture as gp.x1_2
                gp.q0_2(z)
            }

            13 -> {
                val s = value as String
                // JSONObject.get throws JSONException for a missing key; for an object {"a":1} and
                // s "a" the pair is ("a", "1").
                val string = (capture as JSONObject).get(s).toString()
                Pair(s, string)
            }

            // This returns false only when the sheet value is Hidden and the current field state
            // is an xp.z1_2 for "us_bank_account" whose nested value is an ir.z1_2. Every other
            // path returns true and leaves viewModel.J unchanged.
            14 -> {
                val sheetValue = value as o3_2
                // Any sheet value other than Hidden returns true right away without touching the
                // view model.
                if (sheetValue != o3_2.Hidden) {
                    true
                } else {
                    val customerSheetActivity = capture as CustomerSheetActivity
                    val viewModel = customerSheetActivity.w()
                    // The current field state is read through K.b; a value that is not an xp.d2_2
                    // fails the cast.
                    val fieldState = (viewModel.K.b.invoke() as xp.d2_2)
                    if (fieldState !is xp.z1_2) {
                        true
                    } else if (fieldState.g != "us_bank_account") {
                        true
                    } else {
                        val y = fieldState.y
                        if (y !is vs.u_2) {
                            true
                        } else {
                            val n2 = y.a.b
                            val a = n2?.a?.f
                            if (a is ir.z1_2) {
                                // Compare-and-set loop: flag every matching entry until no concurrent update interferes
                                while (true) {
                                    val snapshot = viewModel.J.value
                                    // Each xp.z1_2 entry is replaced by a copy built through g,
                                    // while every other entry keeps its position and identity.
                                    val updated = (snapshot as List<*>).map { entry ->
                                        if (entry is xp.z1_2) {
                                            xp.z1_2.g(
                                                entry, null, null, null, null, null,
                                                false, false, null, null, false, null, null, false,
                                                true, null, 917503
                                            )
                                        } else {
                                            entry
                                        }
                                    }

                                    // If another writer changed J between the read and this call,
                                    // the list is mapped again from the newer value.
                                    if (viewModel.J.compareAndSet(snapshot, updated)) {
                                        break
                                    }
                                }
                                // This returns false only after viewModel.J has accepted the updated list.
                                false
                            } else {
                                true
                            }
                        }
                    }
                }
            }

            15 -> {
                // Cases 15 and 16 share reduceState, which chooses its variant by caseIndex.
                reduceState(value as eq.r_2)
            }

            16 -> {
                reduceState(value as eq.r_2)
            }

            17 -> {
                val manifest = value as ir.p3_2
                // The manifest is copied through b with the captured value as its third argument;
                // the argument is returned as is only if b does so.
                ir.p3_2.b(manifest, null, capture as ir.l2_2, -4194305)
            }

            18 -> {
                (capture as j2.k2_2).a("https://support.link.co/contact/email?skipVerification=true")
                Unit
            }

            19 -> {
                val scope = value as p0.z_2
                // d is called twice on the same scope, first with a fixed content and then with a
                // composable built around the captured payment data.
                o5.f_2.d(scope, null, zq.b_2.a, 3)
                val paymentData = capture as zq.f_2
                val content = composableLambdaInstance(4004632, true, PaymentComposables(paymentData, 7))
                o5.f_2.d(scope, null, content, 3)
                Unit
            }

            20 -> {
                dr.i_2.a(value as dr.i_2, capture as dr.f_2, null, 5)
            }

            21 -> {
                er.i0_2.a(value as er.i0_2, null, null, or.a_2((capture as kq.k_2)), 23)
            }

            22 -> {
                val z = value as er.i0_2
                val i = z.b
                // A null result from i.a() or a null payload both end in the
                // IllegalArgumentException below.
                val payload = (i.a() as er.e0_2?)?.c
                    ?: throw IllegalArgumentException("Payload shouldn't be null when the user launches the auth flow")

                val viewModel = capture as er.z_2
                // The payload is recorded with the current time before the analytics event is sent
                // and before w runs.
                viewModel.B.a(payload.a, fq.e_2(Date()))
                val pane: FinancialConnectionsSessionManifest.Pane = er.z_2.J
                val params = gp.t0_2.q("pane", fq.v_2.a(pane))
                (viewModel.y as fq.z_2).b(fq.m_2("click.prepane.continue", params, true))
                er.z_2.w(viewModel, payload)
                Unit
            }

            23 -> {
                val i = value as or.i_2
                // The argument is copied through a together with an or.j_2 that wraps the captured
                // value.
                or.i_2.a(i, null, or.j_2((capture as hr.h_2)), false, 223)
            }

            24 -> {
                val component = (capture as FinancialConnectionsSheetNativeActivity).x()

                or.w_2.x(component, null, null, 1)
                Unit
            }

            25 -> {
                (value as q7.s0_2).a = (capture as kr.l0_2).a()
                Unit
            }

            26 -> {
                val signUpState = value as `is`.a_2
                val viewModel = capture as hs.o_2
                // G.l(null) runs once, before the loop, and is not repeated on retries.
                viewModel.G.l(null)
                // The loop recomputes from the latest flow value until compareAndSet accepts it, so a
                // concurrent write is never overwritten.
                do {
                    val flow = viewModel.v
                    val current = flow.value
                    val state = current as hs.r_2
                    val ordinal = signUpState.ordinal
                    // Ordinals 0 and 1 keep the state's current fields, 2 rebuilds them from the
                    // D, E and F texts, and any other ordinal throws.
                    val fields = if (ordinal == 0 || ordinal == 1) {
                        state.a
                    } else if (ordinal == 2) {
                        hs.o_2.q(
                            viewModel,
                            viewModel.D.b.invoke() as String,
                            viewModel.E.b.invoke() as String,
                            viewModel.F.b.invoke() as String
                        )
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                } while (!flow.compareAndSet(current, hs.r_2.a(state, fields, false, false, signUpState, 126)))
                Unit
            }

            27 -> {
                // Cases 27 and 28 share buildSection, which chooses its layout by caseIndex.
                buildSection(value as j6_2)
            }

            28 -> {
                buildSection(value as j6_2)
            }

            else -> {
                val z = value as gv.z_2
                val launcher = (capture as at.i_2).e
                // The argument is used only when the captured object's launcher is null.
                if (launcher != null) at.q_2(launcher) else at.p_2(z)
            }
        }
    }

    /**
     * Index 27 puts an m_2 built from p's three fields in the third slot with the second slot
     * null; any other index puts an n_2 in the second slot with the third slot null.
     */
    fun buildSection(j6: j6_2): vs.o_2 {
        when (caseIndex) {
            27 -> {
                val p = capture as hr.p_2
                return vs.o_2(j6, null, vs.m_2(p.a, p.b, p.c))
            }

            else -> {
                return vs.o_2(
                    j6,
                    vs.n_2(capture as ir.a3_2),
                    null
                )
            }
        }
    }

    /**
     * Index 15 attaches an s_2 wrapping the captured value; any other index builds a deeplink from
     * the state's manifest.
     */
    fun reduceState(state: eq.r_2): eq.r_2 {
        return when (caseIndex) {
            15 ->
                eq.r_2.a(
                    state,
                    false,
                    null,
                    null,
                    eq.s_2(capture as hr.g_2, null),
                    15
                )

            else -> {
                // A state without a manifest throws NullPointerException here.
                val manifest = state.c!!
                val s = "${manifest.x0}&startPolling=true&" + (capture as Uri).fragment
                eq.r_2.a(
                    state,
                    false,
                    null,
                    eq.q_2.INTERMEDIATE_DEEPLINK,
                    eq.t_2(s),
                    5
                )
            }
        }
    }

    /**
     * Index 7 reports the error and closes a resource; every other index settles the captured
     * w8.l_2 from the error.
     */
    fun onFailure(e: Throwable?) {
        when (caseIndex) {
            7 -> {
                // A null error skips the report, but the close check below still runs.
                if (e != null) {
                    (capture as m4.s0_2).h.D(m4.t0_2(e))
                }
                val owner = capture as m4.s0_2
                // Closing only an already initialized lazy value avoids creating the resource just
                // to close it.
                if (owner.j.isInitialized()) {
                    (owner.j.value as o4.i_2).close()
                }
            }

            else -> {
                if (e == null) {
                    // With no error the captured future must already be done, otherwise require
                    // throws IllegalArgumentException.
                    require((capture as w8.l_2).a.isDone)
                } else if (e is CancellationException) {
                    (capture as w8.l_2).a.cancel(true)
                } else {
                    val c = (capture as w8.l_2).a
                    val cause = e.cause
                    // The error is unwrapped by one level; a wrapper whose cause is an IOException
                    // passes that IOException to k, and an error with no cause is passed as is.
                    val throwable = cause ?: e
                    c.k(throwable)
                }
            }
        }
    }
}
