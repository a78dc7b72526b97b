/*
 * Resolves the back-press dispatcher owner for the current composition in three steps: a value
 * provided through localOnBackPressedDispatcherOwner, then the owner registered on the local
 * View's tree, then the nearest context wrapper that is itself an owner. Null is returned if all
 * three fail. The two replaceable groups are nested, and each is ended on every path, which keeps
 * the composer's start and end calls balanced.
 */
package app.launcher;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.ViewTreeOnBackPressedDispatcherOwner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RuntimeKt;
import androidx.compose.ui.platform.AndroidCompositionLocalsKt;

public abstract class OnBackPressedDispatcherKt {
    public static final ProvidableCompositionLocal localOnBackPressedDispatcherOwner = RuntimeKt.compositionLocalOf(LocalActivityDefaults.dispatcherDefault);

    public static OnBackPressedDispatcherOwner provideOnBackPressedDispatcher(Composer composer) {
        composer.startReplaceableGroup(-2068013981);
        OnBackPressedDispatcherOwner dispatcher = (OnBackPressedDispatcherOwner) composer.consume(localOnBackPressedDispatcherOwner);
        composer.startReplaceableGroup(1680121597);
        if (dispatcher == null) {
            View view = (View) composer.consume(AndroidCompositionLocalsKt.getLocalView());
            dispatcher = ViewTreeOnBackPressedDispatcherOwner.get(view);
        }
        composer.endReplaceableGroup();
        // This fallback runs only when both the provided value and the view-tree lookup gave null.
        // A context that is not a ContextWrapper ends the walk with null.
        if (dispatcher == null) {
            // Walks up the context wrappers until one is the wanted owner
            Context context = (Context) composer.consume(AndroidCompositionLocalsKt.getLocalContext());
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof OnBackPressedDispatcherOwner)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                dispatcher = (OnBackPressedDispatcherOwner) context;
                break;
            }
        }
        composer.endReplaceableGroup();
        return dispatcher;
    }
}
