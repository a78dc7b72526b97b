/*
 * Tests saved states. ResultSender stores a success message in a SavedStateHandle under a key
 * built from PersistedState_ and the holder's class name, and every state kind survives being
 * written to a Parcel and read back through its CREATOR.
 */
package app.state

import androidx.lifecycle.SavedStateHandle
import dr.Content
import mq.Payload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rr.SuccessMessage
import testing.roundTrip

@RunWith(RobolectricTestRunner::class)
class SavedStateTest {
    @Test
    fun resultSenderKeepsTheMessageUnderItsOwnKey() {
        val handle = SavedStateHandle()
        ResultSender(handle).sendResult(SuccessMessage("Account linked"))
        assertEquals(
            CustomSuccessMessageState(SuccessMessage("Account linked")),
            handle.get<Any>("PersistedState_app.state.ResultSender")
        )
        // SavedContentState forms its key the same way from its own class name.
        assertEquals("PersistedState_app.state.SavedContentState", SavedContentState(handle).storageKey)
    }

    @Test
    fun savedStatesSurviveAParcel() {
        assertEquals(PayloadState(Payload("p")), roundTrip(PayloadState(Payload("p")), PayloadState.CREATOR))
        assertEquals(ContentState(Content("c")), roundTrip(ContentState(Content("c")), ContentState.CREATOR))
        // A null content is written and comes back as null.
        assertNull(roundTrip(ContentState(null), ContentState.CREATOR).content)
        val message = CustomSuccessMessageState(SuccessMessage("m"))
        assertEquals(message, roundTrip(message, CustomSuccessMessageState.CREATOR))
        // Exceptions compare by identity, so the error is checked by its class and message instead
        // of by equality.
        val error = roundTrip(ErrorState(IllegalStateException("lost")), ErrorState.CREATOR).error
        assertEquals(IllegalStateException::class.java, error.javaClass)
        assertEquals("lost", error.message)
    }
}
