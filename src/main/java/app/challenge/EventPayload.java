package app.challenge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single event record: event name or error text, detail, and timestamp.
 */
public final class EventPayload {
    public static int stateIndex;
    public static int stateSeed = 1;

    public String detail;

    /**
     * Never written by toJson.
     */
    public String title;

    public String timestamp;

    /** Written as "event" when {@link #error} is false. */
    public String eventName;

    /** Written as "error" when {@link #error} is true. */
    public String errorMessage;

    /** Selects whether the error text or the event name is serialized. */
    public boolean error;

    /**
     * Serializes this event.
     * @return the event JSON object, or null if serialization fails
     */
    public final JSONObject toJson() {
        // Exactly one of "event" or "error" is written, chosen by error; detail and timestamp
        // follow in both cases.
        JSONObject result = new JSONObject();
        try {
            int i;
            if (!error) {
                // JSONObject.put with a null value removes the key, so a null name, message,
                // detail or timestamp leaves that key out.
                result.put("event", this.eventName);
                int index = stateIndex;
                i = ((index ^ 0x2b | index & 0x2b) << 1) - ~-(~index & 0x2b | index & ~0x2b) - 1;
            } else {
                int seed = stateSeed;
                int i1 = seed ^ 0x3b;
                int i2 = -(-((seed & 0x3b) << 1));
                int i3 = (i1 & i2) + (i2 | i1);
                stateIndex = i3 % 128;
                int i4 = i3 % 2;
                result.put("error", this.errorMessage);
                if (i4 != 0) {
                    throw null;
                }
                int index = stateIndex;
                i = (index ^ 5) + ((index & 5) << 1);
            }
            stateSeed = i % 128;
            int i1 = i % 2;
            result.put("detail", this.detail);
            result.put("timestamp", this.timestamp);
        } catch (JSONException unused) {
            // Unlike BluetoothState.toJson, failure yields null, so callers must check the result
            // before use.
            return null;
        }
        int i2 = stateSeed + 19;
        int i3 = i2 % 128;
        stateIndex = i3;
        int i4 = i2 % 2;
        int i5 = i3 | 0x1d;
        int i6 = i5 << 1;
        int i7 = -(i5 & ~(i3 & 0x1d));
        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
        stateSeed = i8 % 128;
        if (i8 % 2 == 0) {
            throw null;
        }
        return result;
    }
}
