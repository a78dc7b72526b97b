/*
 * Tests that LauncherResultCallback delivers an activity result to the target it was built with,
 * where the integer argument decides how the target is cast and what is done with the result. Each
 * test builds its targets under Robolectric, passes outcomes straight to onActivityResult and
 * checks what the target recorded. Bank-linking results settle the request set on the fragment.
 * Wallet-pay results either confirm a token or record a failure. The other kinds reach a
 * state-held lambda, a transaction activity or a launcher. An index that does not fit its target
 * fails with ClassCastException, and a null outcome where the callback switches on the result
 * fails with NoWhenBranchMatchedException.
 */
package app.launcher

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import app.autocomplete.q_2
import app.autocomplete.r_2
import app.connections.BankLinkingCallback
import app.connections.BankLinkingFragment
import com.google.android.gms.common.api.Status
import com.stripe.android.financialconnections.model.FinancialConnectionsSession
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.model.Token
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherResultCallbackTest {
    /**
     * The JSON given to re.n_2 carries exactly one token, tok_wallet, and the success cases below
     * expect that same token back, so changing it changes their expected values.
     */
    private val walletData = re.n_2("""{"paymentMethodData":{"tokenizationData":{"token":"tok_wallet"}}}""")

    /**
     * Turns a recorded failure into comparable text: a wr.m_2 gives its a's message, and a wr.n0_2
     * gives "a: b.message", as in "1: Google Pay failed with missing data.". Any other value is
     * returned unchanged so that shared instances can still be checked with assertSame.
     */
    private fun message(failure: Any?) = when (failure) {
        is wr.m_2 -> failure.a.message
        is wr.n0_2 -> "${failure.a}: ${failure.b.message}"
        else -> failure
    }

    @Test
    fun bankLinkingResultsSettleTheHostsCall() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The fragment gets its hostContext from the screen and is added with commitNow, so it is
        // attached before any result is delivered.
        val fragment = BankLinkingFragment().apply { hostContext = sb.e_2(screen) }
        screen.supportFragmentManager.beginTransaction().add(fragment, "linking").commitNow()
        // Index 1 makes the callback treat its target as a bank-linking callback wrapped around
        // the fragment.
        val callback = LauncherResultCallback(BankLinkingCallback(fragment), 1)
        // Each call installs a new request object as the fragment's activeRequest, delivers the
        // outcome and then reads that object's value. Every outcome is therefore checked against
        // its own request and never against one that is already settled.
        fun settle(outcome: eq.k_2?): Any? = sb.b_2().also { fragment.activeRequest = it; callback.onActivityResult(outcome) }.value

        // eq.h_2 settles with an error whose code is Canceled, and eq.j_2 settles with an error
        // that carries its exception's message.
        assertEquals("Canceled", ((settle(eq.h_2) as Map<*, *>)["error"] as Map<*, *>)["code"])
        assertEquals("no bank", ((settle(eq.j_2(IllegalStateException("no bank"))) as Map<*, *>)["error"] as Map<*, *>)["message"])
        // A null outcome matches no branch, so it throws instead of settling.
        assertTrue(runCatching { settle(null) }.exceptionOrNull() is NoWhenBranchMatchedException)
        // The error and null outcomes leave the fragment added; only the completed outcome below
        // removes it.
        assertTrue(fragment.isAdded)

        // A completed outcome with a session and a token settles with both turned into plain maps,
        // and the created value 7 comes back as the Long 7L.
        val completed = settle(eq.i_2(FinancialConnectionsSession("fcsess_1", "secret", false, listOf("fca_1")), Token("btok_1", "bank_account", 7, false, false)))
        // The main looper is idled so that work posted during completion has run before the
        // removal is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            mapOf(
                "session" to mapOf("id" to "fcsess_1", "clientSecret" to "secret", "livemode" to false, "accounts" to listOf("fca_1")),
                "token" to mapOf("id" to "btok_1", "type" to "bank_account", "created" to 7L, "livemode" to false, "used" to false),
            ),
            completed,
        )
        // After completion the fragment tagged linking is no longer in the manager.
        assertNull(screen.supportFragmentManager.findFragmentByTag("linking"))
    }

    @Test
    fun walletPayResultsConfirmOrFail() {
        val activity = Robolectric.buildActivity(GooglePayLauncherActivity::class.java).setup().get()
        // Index 2 targets the wallet-pay launcher activity itself.
        val callback = LauncherResultCallback(activity, 2)
        // Delivers one result built from data and status, then returns the text of the last
        // failure recorded in activity.w().B.
        fun post(data: Any?, status: Status): Any? {
            callback.onActivityResult(te.a_2(data, status))
            return message(activity.w().B.last)
        }

        // With status 0 and data, the token is confirmed exactly once, the confirmation holds this
        // same activity, and no failure is recorded.
        callback.onActivityResult(te.a_2(walletData, Status(0)))
        assertEquals(listOf("tok_wallet"), activity.w().confirmations.map { it.first.token })
        assertSame(activity, (activity.w().confirmations.single().second as gv.a_2).activity)
        assertNull(activity.w().B.last)

        // Missing data, code 1 with a message, code 16 and code 8 each produce a different
        // failure. Code 16 produces the shared wr.k_2.a instead of a message.
        assertEquals("Google Pay missing result data.", post(null, Status(0)))
        assertEquals("Google Pay failed with error 1: busy", post(walletData, Status(1, "busy")))
        assertSame(wr.k_2.a, post(walletData, Status(16)))
        assertEquals("Google Pay returned an unexpected result code.", post(walletData, Status(8)))
        // Only the three failures that have messages report events, in the order they were posted;
        // the wr.k_2.a case adds no event.
        assertEquals(
            listOf("google_pay_missing_intent_data", "google_pay_failed", "google_pay_unexpected_result_code"),
            activity.i.value.reported.map { it.first.eventName },
        )
    }

    @Test
    fun walletPayPaymentMethodResultsCarryErrorCodes() {
        // Each case uses a new activity, so an earlier result cannot hide a later one. The helper
        // reads activity.result and returns the token for wr.Completed, or the failure text
        // otherwise.
        fun result(data: Any?, status: Status): Any? {
            val activity = Robolectric.buildActivity(GooglePayPaymentMethodLauncherActivity::class.java).setup().get()
            LauncherResultCallback(activity, 4).onActivityResult(te.a_2(data, status))
            return activity.result.let { if (it is wr.Completed) it.params.token else message(it) }
        }

        assertEquals("tok_wallet", result(walletData, Status(0)))
        // Failures from this activity put the code 1 in front of their text. With Status(1) and no
        // message, the text ends right after "error 1: ".
        assertEquals("1: Google Pay failed with missing data.", result(null, Status(0)))
        assertEquals("1: Google Pay failed with error 1: ", result(walletData, Status(1)))
        // Status 16 gives the shared wr.l0_2.a and not a coded failure.
        assertSame(wr.l0_2.a, result(walletData, Status(16)))
        assertEquals("1: Google Pay returned an unexpected result code.", result(walletData, Status(13)))
    }

    @Test
    fun otherResultsReachTheirCallbacks() {
        val received = mutableListOf<Any?>()
        // The callback holds the state and not the lambda inside it. Replacing onResult.value
        // after construction means the later lambda receives "ok" and the first lambda never runs.
        val onResult = mutableStateOf<(Any?) -> Unit>({ received += "first:$it" })
        val latest = LauncherResultCallback(onResult, 0)
        onResult.value = { received += "latest:$it" }
        latest.onActivityResult("ok")
        assertEquals(listOf<Any?>("latest:ok"), received)

        // Index 5 gives the challenge result to the transaction activity, which stores that same
        // object as result and starts finishing.
        val transaction = Robolectric.buildActivity(Stripe3ds2TransactionActivity::class.java).setup().get()
        val challenge = rs.c_2("succeeded")
        LauncherResultCallback(transaction, 5).onActivityResult(challenge)
        assertSame(challenge, transaction.result)
        assertTrue(transaction.isFinishing)

        // Index 6 appends the payment result to the results list of bp.x0_2.
        val launcher = bp.x0_2()
        val payment = et.l3_2("completed")
        LauncherResultCallback(launcher, 6).onActivityResult(payment)
        assertEquals(listOf(payment), launcher.results)

        // These deliveries only have to finish without throwing. Index 7 accepts both r_2 and q_2
        // results but throws for null.
        LauncherResultCallback(eg.l_2(), 3).onActivityResult(wr.l0_2.a)
        LauncherResultCallback(cp.a_2(), 7).onActivityResult(r_2)
        LauncherResultCallback(cp.a_2(), 7).onActivityResult(q_2(mapOf("city" to "Oslo")))
        assertTrue(runCatching { LauncherResultCallback(cp.a_2(), 7).onActivityResult(null) }.exceptionOrNull() is NoWhenBranchMatchedException)
        // Using index 5 with a target that is not the transaction activity fails the cast, so the
        // index and the target's type must agree.
        assertTrue(runCatching { LauncherResultCallback(launcher, 5).onActivityResult(challenge) }.exceptionOrNull() is ClassCastException)
    }
}
