/*
 * Keeps the given activity as a plain Context, without its activity type.
 */
package app.challenge.ui;

import android.content.Context;

public final class AppContextProvider {
    public final Context context;

    public AppContextProvider(androidx.fragment.app.FragmentActivity activity) {
        this.context = activity;
    }
}
