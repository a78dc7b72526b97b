// Stand-in for a card-payments library response (not served): the capability and its JSON.
package ba;

import org.json.JSONObject;

public final class v_2 {
    public final Object capability;
    public final JSONObject json;

    public v_2(Object capability, JSONObject json) {
        this.capability = capability;
        this.json = json;
    }

    public static v_2 f(Object capability, JSONObject json) {
        return new v_2(capability, json);
    }
}
