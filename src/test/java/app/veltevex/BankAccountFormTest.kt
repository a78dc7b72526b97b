/*
 * Tests the bank account form's data classes, view model factory and action collector. Args and
 * SavedAccount compare and hash by every field, and SavedAccount comes back equal from a Parcel
 * round trip. The factory builds BankAccountFormViewModel only through ViewModelProvider, not
 * through the one-argument create. ActionCollector picks one FormCallbacks callback by its kind
 * number and forwards each emission to it.
 */
package app.veltevex

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.roundTrip

@RunWith(RobolectricTestRunner::class)
class BankAccountFormTest {
    /**
     * Only the intent id varies, so any inequality between two results comes from that one field.
     */
    private fun args(intentId: String? = "pi_1") =
        Args(true, pt.a_2("us_bank_account"), false, true, false, intentId, "secret", null, nt.v_2("pm_1"), ft.a_2("Jo"))

    @Test
    fun argsAndSavedAccountsCompareByEveryFieldAndParcelInOrder() {
        assertEquals(args(), args())
        assertEquals(args().hashCode(), args().hashCode())
        assertNotEquals(args(), args("pi_2"))
        // A null intent id still hashes the same way each time.
        assertEquals(args(null).hashCode(), args(null).hashCode())
        assertEquals(true, args().toString().startsWith("Args(instantDebits=true, formArgs=a_2(paymentMethodCode=us_bank_account)"))

        val account = SavedAccount("fcsess_1", null, "Bank", "6789", "Continue", null)
        // roundTrip writes the account to a parcel and reads it back through CREATOR, so equality
        // shows the fields are read in the order they were written.
        val read = roundTrip(account, SavedAccount.CREATOR)
        assertEquals(account, read)
        assertEquals(account.hashCode(), read.hashCode())
        assertEquals("6789", read.last4)
        assertNull(read.intentId)
        assertNotEquals(account, SavedAccount("fcsess_1", null, "Bank", "6789", "Continue", "mandate"))
        assertEquals(false, read.isEnabled)
        // A null first field throws NullPointerException during construction.
        assertThrows(NullPointerException::class.java) { SavedAccount(null, null, null, null, "Continue", null) }
    }

    @Test
    fun theFactoryBuildsTheFormViewModelFromItsArguments() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val args = args()
        val factory = ArgsViewModelFactory(zs.a_2(args))
        val viewModel = ViewModelProvider(activity, factory)[BankAccountFormViewModel::class.java]
        assertSame(args, viewModel.args)
        assertSame(activity.application, viewModel.application)
        assertSame(activity.application, viewModel.configuration.get())
        // The one-argument create throws; only the provider path above yields the view model.
        assertThrows(UnsupportedOperationException::class.java) { factory.create(BankAccountFormViewModel::class.java) }
    }

    @Test
    fun theCollectorForwardsEachKindToItsCallback() = runBlocking {
        val seen = mutableListOf<Any?>()
        val owner = FormCallbacks({ seen += "selected $it" }, null, { seen += it })
        flowOf(nt.v_2("pm_1"), null).collect(ActionCollector(owner, 0))
        ActionCollector(owner, 1).emit(vs.w_2("done"))
        ActionCollector(owner, 2).emit(true)
        // The null emission of kind 0 and the kind 1 emission with no second callback add nothing,
        // while kind 2 with true records s0.b_2(3, true).
        assertEquals(listOf("selected v_2(id=pm_1)", s0.b_2(3, true)), seen)
        // When a second callback is given, kind 1 passes the emission to it.
        ActionCollector(FormCallbacks({}, { seen += it }, {}), 1).emit(vs.w_2("done"))
        assertEquals(vs.w_2("done"), seen.last())
        // Kind 2 throws on a null emission.
        assertThrows(NullPointerException::class.java) { runBlocking { ActionCollector(owner, 2).emit(null) } }
        Unit
    }
}
