// Stand-in for a payments-SDK colour constant (not served): a = a 12% black overlay, as a packed
// Compose Color (ARGB 0x1F000000 in the high 32 bits).
package qc;

public final class c_2 {
    public static final long a = 0x1F000000L << 32;

    private c_2() {
    }
}
