package rx;

/**
 * kotlin.Unit as the launcher code names it, only as a marker value (a = the instance): the code
 * only tests it against null.
 */
public final class x_2 {
    public static final x_2 a = new x_2();

    private x_2() {
    }
}
