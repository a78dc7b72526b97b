// Stand-in for Firebase Database's token provider (not served).
package ih;

public interface p0_2 {
    void f(lh.b_2 executor, o0_2 listener);

    void k(boolean forceRefresh, r_2 listener);
}
