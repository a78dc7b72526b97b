/*
 * Analytics event named bi_form_shown carrying the selected_lpm code in a one-entry map built at
 * construction and returned by S().
 */
package app.analytics;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class FormShownEvent extends de.f_2 {
    public final String name = "bi_form_shown";
    public final Map params;

    public FormShownEvent(String code) {
        // A null code throws here, so a shown event never carries a null selected_lpm.
        Intrinsics.checkNotNullParameter(code, "code");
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
