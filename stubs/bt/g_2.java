package bt;

/** R8 bag: H = kotlin.ResultKt.throwOnFailure, v = Result.failure (boxed). */
public final class g_2 {
    public static void H(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object v(Throwable exception) {
        return rx.Results.box(kotlin.ResultKt.createFailure(exception));
    }
}
