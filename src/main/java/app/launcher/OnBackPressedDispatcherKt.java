package app.launcher;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import d.m0_2;
import d.n0_2;

import state.e0_2;
import state.n_2;
import state.z0;

import app.lambda.q0_2;

public abstract class OnBackPressedDispatcherKt {
    public static final z0 localOnBackPressedDispatcherOwner = y.h_2.z(LocalActivityDefaults.dispatcherDefault);

    public static m0_2 provideOnBackPressedDispatcher(n_2 composer) {
        e0_2 composerImpl = (e0_2) composer;
        composerImpl.a0(-2068013981);
        // The lookup order is the provided local, then the view-tree lookup, then the context
        // chain. Null is returned when all three find nothing.
        m0_2 dispatcher = (m0_2) composerImpl.l(localOnBackPressedDispatcherOwner);
        composerImpl.a0(1680121597);
        if (dispatcher == null) {
            View view = (View) composerImpl.l(q0_2.f);
            dispatcher = (m0_2) my.k_2.n3(my.k_2.o3(my.l_2.l3(view, n0_2.b), n0_2.c));
        }
        // Closes the inner group opened just above; the outer one is closed before returning.
        composerImpl.t(false);
        if (dispatcher == null) {
            // Walks up the context wrappers until one is the wanted owner
            Context context = (Context) composerImpl.l(q0_2.b);
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof m0_2)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                dispatcher = (m0_2) context;
                break;
            }
        }
        composerImpl.t(false);
        return dispatcher;
    }
}
