/*
 * Analytics event named bi_done_button_tapped whose parameter map is built once in the constructor
 * and then returned unchanged by S(), pairing the selected_lpm code with an optional duration.
 */
package app.analytics;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class DoneButtonTappedEvent extends de.f_2 {
    public final String name = "bi_done_button_tapped";
    public final Map params;

    public DoneButtonTappedEvent(String code, oy.a_2 duration) {
        // A null duration stays in the map as a null value rather than being left out; otherwise
        // duration.a is converted to seconds and narrowed to float.
        this.params = MapsKt.mapOf(new Pair[]{new Pair("selected_lpm", code), new Pair("duration", duration != null ? Float.valueOf((float) oy.a_2.j(duration.a, kotlin.time.DurationUnit.SECONDS)) : null)});
    }

    @Override
    public final Map S() {
        return this.params;
    }

    @Override
    public final String b() {
        return this.name;
    }
}
