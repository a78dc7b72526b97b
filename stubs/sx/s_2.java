package sx;

import java.util.Map;

/** Holder of kotlin's shared empty map (EmptyMap). */
public final class s_2 {
    public static final Map a = kotlin.collections.MapsKt.emptyMap();
}
