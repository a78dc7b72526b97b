// Stand-in for Firebase's token-change registration handler (an R8 lambda there).
package eh;

public final class a_2 {
    public final lh.b_2 executor;
    public final ih.o0_2 listener;

    public a_2(lh.b_2 executor, ih.o0_2 listener, int kind) {
        this.executor = executor;
        this.listener = listener;
    }
}
