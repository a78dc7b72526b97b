/*
 * Robolectric tests for the analytics code. EventTracker must post each form event, with its
 * parameters, to a recording server whose address comes from a system property. SessionCleanup
 * must end a session only when the saved state marks this screen as its owner. The session markers
 * must survive a parcel round trip.
 */
package app.analytics

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import replacement.RecordingServer
import testing.roundTrip
import up.RequestSink

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own server, and the
     * property is set before any tracker reads it.
     */
    private val server = RecordingServer().also { System.setProperty("analytics.url", it.url + "/events") }

    @After
    fun stop() {
        // The property is cleared so that later tests do not send to a server that has been
        // closed.
        System.clearProperty("analytics.url")
        server.close()
    }

    @Test
    fun trackPostsEachFormEventWithItsParameters() {
        // Unconfined starts the tracker's work on the calling thread, so the requests are expected
        // to be recorded by the time the assertions run.
        val tracker = EventTracker(RequestSink(), qs.g_2(), wp.a_2(), Dispatchers.Unconfined)
        tracker.track(LoadStartedEvent())
        tracker.track(FormShownEvent("card"))
        tracker.track(FormInteractedEvent("us_bank_account"))
        tracker.track(CardNumberCompletedEvent())
        // A raw Duration value of 1500 ms: the amount shifted left, low bit set for milliseconds.
        tracker.track(DoneButtonTappedEvent("card", oy.a_2((1500L shl 1) or 1L)))
        tracker.track(DoneButtonTappedEvent("link", null))

        // Six tracked events must give six POSTs to the same path, in the order they were tracked.
        assertEquals(List(6) { "POST /events" }, server.requests.map { it.method + " " + it.path })
        assertEquals(
            listOf(
                mapOf("event" to "bi_load_started"),
                mapOf("event" to "bi_form_shown", "selected_lpm" to "card"),
                mapOf("event" to "bi_form_interacted", "selected_lpm" to "us_bank_account"),
                mapOf("event" to "bi_card_number_completed"),
                mapOf("event" to "bi_done_button_tapped", "selected_lpm" to "card", "duration" to "1.5"),
                mapOf("event" to "bi_done_button_tapped", "selected_lpm" to "link", "duration" to "")
            ),
            server.requests.map { it.form }
        )
    }

    @Test
    fun closingEndsOnlyASessionThisScreenOwns() {
        val handle = SavedStateHandle()
        // The flag starts out true and must stay true after a close with no marker and after a
        // close with the observer marker.
        f9.f_2.a = true
        SessionCleanup(handle).close()
        handle["STRIPE_ANALYTICS_LOCAL_SESSION"] = ObserverSession.INSTANCE
        SessionCleanup(handle).close()
        assertTrue(f9.f_2.a)
        handle["STRIPE_ANALYTICS_LOCAL_SESSION"] = OwnerSession("s-1")
        SessionCleanup(handle).close()
        // Only the owner marker clears the flag.
        assertFalse(f9.f_2.a)
    }

    @Test
    fun sessionMarkersSurviveAParcel() {
        // Both markers are compared by equality after the round trip, the observer marker against
        // its shared INSTANCE.
        assertEquals(OwnerSession("s-1"), roundTrip(OwnerSession("s-1"), OwnerSession.CREATOR))
        assertEquals(ObserverSession.INSTANCE, roundTrip(ObserverSession.INSTANCE, ObserverSession.CREATOR))
    }
}
