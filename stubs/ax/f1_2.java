// Stand-in for Crashlytics' version-3 settings transform (not served, merged by kind with its
// clock): reads the version and the cache duration.
package ax;

import org.json.JSONObject;

public final class f1_2 implements ah.c_2 {
    public final int kind;

    public f1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public ah.a_2 p(f1_2 currentTime, JSONObject json) {
        return new ah.a_2(json.optInt("settings_version", 3), json.optInt("cache_duration", 3600));
    }
}
