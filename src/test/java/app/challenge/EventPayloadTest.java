/*
 * Shows how EventPayload.toJson chooses its keys. It writes either the event name or the error
 * message, picked by the error flag. It always adds detail and timestamp, and it leaves title out
 * even when title is set.
 */
package app.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventPayloadTest {

    @Test
    public void eventOrErrorIsWrittenWithDetailAndTimestamp() throws Exception {
        EventPayload payload = new EventPayload();
        payload.eventName = "ChallengeShown";
        payload.errorMessage = "timeout";
        payload.detail = "screen 1";
        payload.timestamp = "1700000000";
        payload.title = "never written";

        JSONObject event = payload.toJson();
        assertEquals("ChallengeShown", event.getString("event"));
        assertFalse(event.has("error"));
        assertEquals("screen 1", event.getString("detail"));
        assertEquals("1700000000", event.getString("timestamp"));
        assertFalse(event.has("title"));

        // Flipping error on the same payload swaps event for error in the next toJson call. Detail
        // is still written as before.
        payload.error = true;
        JSONObject error = payload.toJson();
        assertEquals("timeout", error.getString("error"));
        assertFalse(error.has("event"));
        assertEquals("screen 1", error.getString("detail"));
    }
}
