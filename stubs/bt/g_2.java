package bt;

/** R8 bag: H = kotlin.ResultKt.throwOnFailure. */
public final class g_2 {
    public static void H(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
