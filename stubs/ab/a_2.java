// Stand-in for Crashlytics' default settings transform (not served): default values only.
package ab;

import org.json.JSONObject;

public final class a_2 implements ah.c_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public ah.a_2 p(ax.f1_2 currentTime, JSONObject json) {
        // Ignores the time and the JSON and always returns the same value, unlike Crashlytics,
        // which builds its settings from the JSON.
        return new ah.a_2(0, 3600);
    }
}
