package app.lambda;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocalsKt;

/** Compose UI's Android composition locals as R8 names them: b = LocalContext, f = LocalView. */
public final class q0_2 {
    public static final ProvidableCompositionLocal b = AndroidCompositionLocalsKt.getLocalContext();
    public static final ProvidableCompositionLocal f = AndroidCompositionLocalsKt.getLocalView();

    private q0_2() {
    }
}
