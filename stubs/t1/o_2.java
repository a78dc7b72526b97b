// R8 bag: i(o, acc, 31) = (acc + o.hashCode()) * 31, the step of a generated hashCode; r and u are
// outlines of Compose's lowered layouts (the one Compose stand-in).
package t1;

public final class o_2 {
    private o_2() {
    }

    public static int i(Object o, int acc, int factor) {
        return (acc + o.hashCode()) * factor;
    }

    /** A lowered layout's key hash, set on the node being laid out (r), and its group ends in one call (u). */
    public static void r(int hash, androidx.compose.runtime.ComposerImpl composer, int value, kotlin.jvm.functions.Function2 setter) {
        graphics.ComposeHelpers.INSTANCE.setCompositeKeyHash(hash, composer, value, setter);
    }

    public static void u(androidx.compose.runtime.ComposerImpl composer, boolean first, boolean second, boolean third, boolean fourth) {
        graphics.ComposeHelpers.INSTANCE.endNodeGroups(composer, first, second, third, fourth);
    }
}
