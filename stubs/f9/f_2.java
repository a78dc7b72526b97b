package f9;

/**
 * R8 holder of a static flag: a = the analytics session of this screen is open; and of Compose UI's
 * materialize (n0): a modifier's composed elements are replaced by the modifiers they make, folded
 * by app.ui.lambda.DispatchLambda kind 7. Q0 = a card drop-in's versioned API path (not served); H =
 * Modifier.windowInsetsPadding.
 */
public final class f_2 {
    public static boolean a;

    public static androidx.compose.ui.Modifier n0(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.ui.Modifier result = androidx.compose.ui.Modifier.Companion;
        app.ui.lambda.DispatchLambda fold = new app.ui.lambda.DispatchLambda(composer, 7);
        for (androidx.compose.ui.Modifier.Element element : modifier.getElements()) {
            result = (androidx.compose.ui.Modifier) fold.invoke(result, element);
        }
        return result;
    }

    public static String Q0(String path) {
        return "/v1/" + path;
    }

    /** Modifier.windowInsetsPadding(insets only on the given sides). */
    public static androidx.compose.ui.Modifier H(androidx.compose.ui.Modifier modifier, Object insets, Object sides) {
        return androidx.compose.ui.ModifierKt.element(modifier, "windowInsetsPadding", insets, sides);
    }
}
