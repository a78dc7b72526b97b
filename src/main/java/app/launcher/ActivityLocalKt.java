package app.launcher;

import android.content.Context;
import android.content.ContextWrapper;

import state.e0_2;
import state.n_2;
import state.z0;

import app.lambda.q0_2;

public abstract class ActivityLocalKt {
    public static final z0 localActivity = y.h_2.z(LocalActivityDefaults.activityDefault);

    public static g.j_2 provideActivity(n_2 composer) {
        e0_2 composerImpl = (e0_2) composer;
        composerImpl.a0(1418020823);
        // An explicitly provided value wins. Otherwise the context chain is searched, and null is
        // returned when no wrapper in it is a g.j_2.
        g.j_2 activity = (g.j_2) composerImpl.l(localActivity);
        if (activity == null) {
            // Walks up the context wrappers until one is the wanted owner
            Context context = (Context) composerImpl.l(q0_2.b);
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof g.j_2)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                activity = (g.j_2) context;
                break;
            }
        }
        // The group opened by a0 is closed on every path before returning.
        composerImpl.t(false);
        return activity;
    }
}
