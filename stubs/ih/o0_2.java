// Stand-in for Firebase Database's token-change listener (not served).
package ih;

public interface o0_2 {
}
