// Stand-ins for the payments SDK's wallet-pay launcher internals as R8 names them (not served;
// the wallet is a payment service and gets a plain stand-in):
// - n_2 is a launcher result (k_2.a canceled, m_2 failed), o0_2 a payment-method launcher result
//   (l0_2.a canceled, n0_2 failed with a code, Completed with the created params);
// - f0_2 is the launcher's view model: A its work context, B where its result is posted,
//   confirmations what it was asked to confirm;
// - a0_2 and u0_2 are the launched blocks: confirm the wallet's params through the view model, and
//   hand the payment-method launcher the params built from the wallet's data.
package wr

import androidx.lifecycle.ViewModel
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

open class n_2

class k_2 : n_2() {
    companion object {
        @JvmField
        val a = k_2()
    }
}

class m_2(@JvmField val a: Throwable) : n_2()

open class o0_2

class l0_2 : o0_2() {
    companion object {
        @JvmField
        val a = l0_2()
    }
}

class n0_2(@JvmField val a: Int, @JvmField val b: Throwable) : o0_2()

class Completed(@JvmField val params: ns.r3_2) : o0_2()

class f0_2 : ViewModel() {
    class Results {
        var last: n_2? = null

        fun e(result: n_2) {
            last = result
        }
    }

    @JvmField
    val A: CoroutineContext = Dispatchers.Unconfined

    @JvmField
    val B = Results()

    val confirmations = mutableListOf<Pair<ns.r3_2, Any?>>()
}

class a0_2(
    private val viewModel: f0_2,
    private val params: ns.r3_2,
    private val host: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.confirmations += params to host
    }
}

class u0_2(
    private val activity: GooglePayPaymentMethodLauncherActivity,
    private val data: re.n_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.y(Completed(ns.r3_2.t.g(JSONObject(data.g))))
    }
}
