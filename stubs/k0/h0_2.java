// Stand-in for a library value type (unidentified).
package k0;

public final class h0_2 {
}
