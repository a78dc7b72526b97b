package app.veltevex;

/**
 * Built once when the class loads and shared by every use of defaultModule.
 */
public abstract class PaymentDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultModule = be.a_2.g(a_2.a, false, 1407342519);
}
