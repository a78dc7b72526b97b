// Stand-in for the card drop-in's posted work by kind (3: hand the card capabilities to the session).
package s9;

public final class c_2 implements Runnable {
    public final int kind;
    public final j_2 session;
    public final Object value;

    public c_2(int kind, j_2 session, Object value) {
        this.kind = kind;
        this.session = session;
        this.value = value;
    }

    @Override
    public void run() {
        session.result = value;
    }
}
