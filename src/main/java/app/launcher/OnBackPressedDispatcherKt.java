package app.launcher;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.activity.OnBackPressedDispatcherOwner;
import d.n0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.lambda.q0_2;

public abstract class OnBackPressedDispatcherKt {
    public static final ProvidableCompositionLocal localOnBackPressedDispatcherOwner = y.h_2.z(LocalActivityDefaults.dispatcherDefault);

    public static OnBackPressedDispatcherOwner provideOnBackPressedDispatcher(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(-2068013981);
        // The lookup order is the provided local, then the view-tree lookup, then the context
        // chain. Null is returned when all three find nothing.
        OnBackPressedDispatcherOwner dispatcher = (OnBackPressedDispatcherOwner) composerImpl.l(localOnBackPressedDispatcherOwner);
        composerImpl.a0(1680121597);
        if (dispatcher == null) {
            View view = (View) composerImpl.l(q0_2.f);
            dispatcher = (OnBackPressedDispatcherOwner) my.k_2.n3(my.k_2.o3(my.l_2.l3(view, n0_2.b), n0_2.c));
        }
        // Closes the inner group opened just above; the outer one is closed before returning.
        composerImpl.t(false);
        if (dispatcher == null) {
            // Walks up the context wrappers until one is the wanted owner
            Context context = (Context) composerImpl.l(q0_2.b);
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
        composerImpl.t(false);
        return dispatcher;
    }
}
