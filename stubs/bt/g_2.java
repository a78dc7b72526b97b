package bt;

/** R8 bag: H = kotlin.ResultKt.throwOnFailure, v = kotlin.ResultKt.createFailure (a failed Result's value). */
public final class g_2 {
    public static void H(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object v(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
