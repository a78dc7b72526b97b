// Stand-in for Crashlytics' settings JSON parser (not served).
package rg;

import org.json.JSONException;
import org.json.JSONObject;

public interface a_2 {
    ah.a_2 parseSettings(JSONObject json) throws JSONException;
}
