// Stand-in for a library value type (unidentified).
package v2;

public final class e0_2 {
}
