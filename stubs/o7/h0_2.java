// Stand-in for Media3's TS track id generator (not served).
package o7;

public final class h0_2 {
}
