// Stand-in for a library value type (unidentified).
package e1;

public final class h_2 {
}
