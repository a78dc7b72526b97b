// Stand-in for Firebase Database's posted websocket event (an R8 lambda there); the connection
// that would read it is not part of this program.
package p;

public final class j_2 implements Runnable {
    public final Object owner;
    public final Object message;

    public j_2(int kind, Object owner, Object message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
    }
}
