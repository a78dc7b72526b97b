/*
 * Holds one shared composable lambda around DefaultModuleContent.content, created when the class
 * loads.
 */
package app.veltevex;

public abstract class PaymentDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultModule = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1407342519, false, DefaultModuleContent.content);
}
