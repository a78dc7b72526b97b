// Stand-in for an unidentified library value (not served).
package ce;

public final class a_2 {
}
