package app.analytics;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class CardNumberCompletedEvent extends de.f_2 {
    /**
     * Returns Kotlin's shared empty map, which LoadStartedEvent uses too, so it must not be
     * modified.
     */
    @Override
    public final Map S() {
        return MapsKt.emptyMap();
    }

    @Override
    public final String b() {
        return "bi_card_number_completed";
    }
}
