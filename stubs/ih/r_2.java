// Stand-in for Firebase Database's token listener (not served).
package ih;

public interface r_2 {
    void g(Object token);
}
