package wx;

/** Holder of kotlin's COROUTINE_SUSPENDED marker (CoroutineSingletons), compared by identity. */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
