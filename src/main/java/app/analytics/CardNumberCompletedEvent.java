package app.analytics;

import java.util.Map;

import sx.s_2;

public final class CardNumberCompletedEvent extends de.f_2 {
    /**
     * Returns the shared static s_2.a map, which LoadStartedEvent uses too, so it must not be
     * modified.
     */
    @Override
    public final Map S() {
        return s_2.a;
    }

    @Override
    public final String b() {
        return "bi_card_number_completed";
    }
}
