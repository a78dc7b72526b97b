package app.challenge.ui;

import android.content.Context;

public final class AppContextProvider {
    public final Context context;

    public AppContextProvider(x4.g0_2 activity) {
        // The activity itself is kept as the context, not an application context.
        this.context = activity;
    }
}
