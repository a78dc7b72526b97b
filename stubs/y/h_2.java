package y;

import java.io.Closeable;

/** R8 bag of static helpers; each member forwards to the library call it stands for. */
public final class h_2 {
    private h_2() {
    }

    /** kotlin.io.CloseableKt.closeFinally: closes, adding a close failure to the given error. */
    public static void x(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
