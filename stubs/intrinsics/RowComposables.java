package intrinsics;

/** R8 holder of a bank-linking row composable. */
public final class RowComposables {
    /** A bank-linking row composable of the same R8 class (not served): shows itself as a node. */
    public static void renderRow(kotlin.jvm.functions.Function1 onSelect, screens.ScreenModel model, kotlin.jvm.functions.Function0 onAction,
            String text, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.RuntimeKt.emit(composer, "Row", null, new Object[] {model, text, onSelect, onAction}, () -> kotlin.Unit.INSTANCE);
    }
}
