package app.launcher;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RuntimeKt;
import androidx.compose.ui.platform.AndroidCompositionLocalsKt;

public abstract class ActivityLocalKt {
    public static final ProvidableCompositionLocal localActivity = RuntimeKt.compositionLocalOf(LocalActivityDefaults.activityDefault);

    public static ActivityResultRegistryOwner provideActivity(Composer composer) {
        composer.startReplaceableGroup(1418020823);
        // An explicitly provided value wins. Otherwise the context chain is searched, and null is
        // returned when no wrapper in it is an ActivityResultRegistryOwner.
        ActivityResultRegistryOwner activity = (ActivityResultRegistryOwner) composer.consume(localActivity);
        if (activity == null) {
            // Walks up the context wrappers until one is the wanted owner
            Context context = (Context) composer.consume(AndroidCompositionLocalsKt.getLocalContext());
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof ActivityResultRegistryOwner)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                activity = (ActivityResultRegistryOwner) context;
                break;
            }
        }
        // The group opened above is closed on every path before returning.
        composer.endReplaceableGroup();
        return activity;
    }
}
