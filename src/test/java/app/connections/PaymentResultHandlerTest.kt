/*
 * Drives PaymentResultHandler against a CheckoutHost that is attached as a fragment to a
 * Robolectric activity. It also checks unrelated helpers: ordinal-to-case tables for Stripe and
 * status enums, a resume frame that re-enters its task, and a state wrapper that carries a
 * coroutine context. The payment test is one sequence over shared host state. Each outcome writes
 * a map into the host's active request. A set timedOut flag turns a completion into a Timeout
 * error and is then reset. Only a plain completion clears the request, the callback and the
 * fragment once the main looper is idled.
 */
package app.connections

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.stripe.android.financialconnections.model.Balance
import com.stripe.android.financialconnections.model.BalanceRefresh
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.PaymentOutcomeCanceled
import payment.PaymentOutcomeCompleted
import payment.PaymentOutcomeFailed
import status.StatusCode

@RunWith(RobolectricTestRunner::class)
class PaymentResultHandlerTest {
    private val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * The host needs a context, a pending request and a callback before results arrive. It is
     * committed synchronously under the tag sheet, so the test can later see it removed.
     */
    private val host = CheckoutHost().apply {
        hostContext = sb.e_2(screen)
        activeRequest = sb.b_2()
        activeCallback = Any()
        screen.supportFragmentManager.beginTransaction().add(this, "sheet").commitNow()
    }
    private val handler = PaymentResultHandler(host)

    /**
     * Reads the map under the error key of the current request's value; it throws if the value
     * holds no such map.
     */
    private fun error() = host.activeRequest!!.value.let { (it as Map<*, *>)["error"] as Map<*, *> }

    @Test
    fun eachOutcomeIsReportedToTheHost() {
        handler.onPaymentResult(PaymentOutcomeCanceled)
        // A cancel yields a full error map: code and both messages are set, and the decline, type
        // and error codes are null.
        assertEquals(mapOf("code" to "Canceled", "message" to "The payment flow has been canceled",
            "localizedMessage" to "The payment flow has been canceled", "declineCode" to null, "type" to null,
            "errorCode" to null), error())

        handler.onPaymentResult(PaymentOutcomeFailed(IllegalStateException("card declined")))
        // For a failure, the message is taken from the thrown exception.
        assertEquals(listOf("Failed", "card declined"), listOf(error()["code"], error()["message"]))

        // With timedOut set, a completed outcome is reported as a timeout and the flag is cleared,
        // so the next completion counts as a real one.
        host.timedOut = true
        handler.onPaymentResult(PaymentOutcomeCompleted)
        assertEquals(listOf("Timeout", "The payment has timed out"), listOf(error()["code"], error()["message"]))
        assertEquals(false, host.timedOut)
        // Idling runs any posted removal; the fragment and callback still being present shows the
        // timeout path tears nothing down.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("sheet"))
        assertNotNull(host.activeCallback)

        // The request is captured first because a successful completion nulls host.activeRequest.
        val request = host.activeRequest!!
        handler.onPaymentResult(PaymentOutcomeCompleted)
        shadowOf(Looper.getMainLooper()).idle()
        // Success is reported as an empty map.
        assertEquals(emptyMap<String, Any>(), request.value)
        assertNull(screen.supportFragmentManager.findFragmentByTag("sheet"))
        assertNull(host.activeRequest)
        assertNull(host.activeCallback)

        // A null outcome matches no branch and surfaces as NoWhenBranchMatchedException.
        assertEquals(NoWhenBranchMatchedException::class.java, runCatching { handler.onPaymentResult(null) }.exceptionOrNull()?.javaClass)
    }

    @Test
    fun switchTablesNumberTheirCases() {
        // Each table is indexed by an enum constant's ordinal and holds the case number that is
        // switched on; the four Status constants map in order to 1 through 4.
        val status = FinancialAccountSwitchMaps.`$SwitchMap$com$stripe$android$financialconnections$model$FinancialConnectionsAccount$Status`
        assertEquals(listOf(1, 2, 3, 4), FinancialConnectionsAccount.Status.values().map { status[it.ordinal] })
        val subcategory = FinancialAccountSwitchMaps.`$SwitchMap$com$stripe$android$financialconnections$model$FinancialConnectionsAccount$Subcategory`
        assertEquals(4, subcategory[FinancialConnectionsAccount.Subcategory.MORTGAGE.ordinal])
        val permissions = FinancialAccountSwitchMaps.`$SwitchMap$com$stripe$android$financialconnections$model$FinancialConnectionsAccount$Permissions`
        assertEquals(5, permissions[FinancialConnectionsAccount.Permissions.ACCOUNT_NUMBERS.ordinal])
        assertEquals(3, FinancialAccountSwitchMaps.`$SwitchMap$com$stripe$android$financialconnections$model$Balance$Type`[Balance.Type.UNKNOWN.ordinal])
        assertEquals(3, FinancialAccountSwitchMaps.`$SwitchMap$com$stripe$android$financialconnections$model$BalanceRefresh$BalanceRefreshStatus`[BalanceRefresh.BalanceRefreshStatus.PENDING.ordinal])

        // The status table has one slot per StatusCode constant.
        val labels = StatusSwitchMap.`$SwitchMap$status$StatusCode`
        assertEquals(StatusCode.values().size, labels.size)
        // For case numbers 1 to 20 this finds the ordinal that holds each one: case 1 is at
        // ordinal 1 and case 2 at ordinal 4, so case order differs from declaration order.
        assertEquals(listOf(1, 4, 15, 8, 11, 5, 14, 12, 13, 16, 10, 3, 18, 6, 22, 30, 17, 23, 31, 24),
            (1..20).map { label -> labels.indexOfFirst { it == label } })
        // Ordinal 0 has no case, so its slot stays 0.
        assertEquals(0, labels[0])
    }

    @Test
    fun frameReentersItsOwnerWithItself() {
        var seen: List<Any?> = emptyList()
        val task = object : ResumableTask {
            override suspend fun resume(value: Any?, restart: Boolean): Any? =
                suspendCoroutineUninterceptedOrReturn { frame -> seen = listOf(value, restart, frame); "resumed" }
        }
        val frame = ResumeContinuation(task, object : Continuation<Any?> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) {}
        })
        // invokeSuspend stores the incoming value in result and sets the sign bit of label. It
        // then calls the task's resume with null, false and the frame itself, and returns whatever
        // resume returns.
        frame.label = 2
        assertEquals("resumed", frame.invokeSuspend("value"))
        assertEquals(listOf(null, false, frame), seen)
        assertEquals("value", frame.result)
        // Int.MIN_VALUE or 2 keeps the low bits at 2 with the sign bit set.
        assertEquals(Int.MIN_VALUE or 2, frame.label)
    }

    @Test
    fun producedStateReadsAndWritesTheWrappedState() {
        val backing = object : androidx.compose.runtime.MutableState<Any?> {
            override var value: Any? = "first"
        }
        // ContextualState forwards value reads and writes to the backing MutableState and exposes
        // the context it was given.
        val scope = state.ContextualState(backing, EmptyCoroutineContext)
        assertEquals("first", scope.value)
        scope.value = "second"
        assertEquals("second", backing.value)
        assertSame(EmptyCoroutineContext, scope.coroutineContext)
    }
}
