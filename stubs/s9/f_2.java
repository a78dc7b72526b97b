// Stand-in for the card drop-in's capabilities request (not served): b = its session.
package s9;

public final class f_2 {
    public final j_2 b;

    public f_2(j_2 session) {
        this.b = session;
    }
}
