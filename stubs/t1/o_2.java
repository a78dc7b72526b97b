// R8 bag: r and u are outlines of Compose's lowered layouts (the one Compose stand-in).
package t1;

public final class o_2 {
    private o_2() {
    }

    /** A lowered layout's key hash, set on the node being laid out (r), and its group ends in one call (u). */
    public static void r(int hash, androidx.compose.runtime.ComposerImpl composer, int value, kotlin.jvm.functions.Function2 setter) {
        graphics.ComposeHelpers.INSTANCE.setCompositeKeyHash(hash, composer, value, setter);
    }

    public static void u(androidx.compose.runtime.ComposerImpl composer, boolean first, boolean second, boolean third, boolean fourth) {
        graphics.ComposeHelpers.INSTANCE.endNodeGroups(composer, first, second, third, fourth);
    }
}
