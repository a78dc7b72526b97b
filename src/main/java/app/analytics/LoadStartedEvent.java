/*
 * Analytics event named bi_load_started with no parameters; it stores no map and answers S() with
 * Kotlin's empty map on each call.
 */
package app.analytics;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class LoadStartedEvent extends de.f_2 {
    /**
     * Shares Kotlin's shared empty map with CardNumberCompletedEvent.
     */
    @Override
    public final Map S() {
        return MapsKt.emptyMap();
    }

    @Override
    public final String b() {
        return "bi_load_started";
    }
}
