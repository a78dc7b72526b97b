package app.analytics;

import java.util.Map;

import sx.s_2;

public final class LoadStartedEvent extends de.f_2 {
    /**
     * Shares the static s_2.a map with CardNumberCompletedEvent.
     */
    @Override
    public final Map S() {
        return s_2.a;
    }

    @Override
    public final String b() {
        return "bi_load_started";
    }
}
