// R8 holder of a Compose geometry helper.
package gj;

public final class d0_2 {
    private d0_2() {
    }

    /** Compose's Size(width, height), both packed in a long. */
    public static long q(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
