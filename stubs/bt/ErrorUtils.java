package bt;

/** R8 holder of kotlin.ResultKt.createFailure, as the renamed callbacks name it. */
public final class ErrorUtils {
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
