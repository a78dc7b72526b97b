package app.launcher;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.lambda.q0_2;

public abstract class ActivityLocalKt {
    public static final ProvidableCompositionLocal localActivity = y.h_2.z(LocalActivityDefaults.activityDefault);

    public static ActivityResultRegistryOwner provideActivity(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(1418020823);
        // An explicitly provided value wins. Otherwise the context chain is searched, and null is
        // returned when no wrapper in it is a g.j_2.
        ActivityResultRegistryOwner activity = (ActivityResultRegistryOwner) composerImpl.l(localActivity);
        if (activity == null) {
            // Walks up the context wrappers until one is the wanted owner
            Context context = (Context) composerImpl.l(q0_2.b);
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
        // The group opened by a0 is closed on every path before returning.
        composerImpl.t(false);
        return activity;
    }
}
