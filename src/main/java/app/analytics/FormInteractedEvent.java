/*
 * Analytics event named bi_form_interacted whose single selected_lpm parameter is fixed at
 * construction and returned by S() on every call.
 */
package app.analytics;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class FormInteractedEvent extends de.f_2 {
    public final String name = "bi_form_interacted";
    public final Map params;

    public FormInteractedEvent(String code) {
        // Unlike FormShownEvent, code is stored here without a null check.
        this.params = MapsKt.mapOf(new Pair("selected_lpm", code));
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
