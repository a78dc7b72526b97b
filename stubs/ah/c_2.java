// Stand-in for Crashlytics' settings JSON transform (not served): p builds settings from the JSON.
package ah;

import org.json.JSONException;
import org.json.JSONObject;

public interface c_2 {
    a_2 p(ax.f1_2 currentTime, JSONObject json) throws JSONException;
}
