// Stand-in for Compose's Offset constants (not served for Android): offsets packed in a long.
package geometry;

public final class Offsets {
    /** Both coordinates NaN. */
    public static final long UNSPECIFIED = com.bumptech.glide.d_2.W(Float.NaN, Float.NaN);

    private Offsets() {
    }
}
