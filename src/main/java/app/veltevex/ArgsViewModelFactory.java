/*
 * Creates BankAccountFormViewModel by wiring a parent component and a child builder by hand. It
 * takes the Application and a SavedStateHandle from the CreationExtras and the Args from
 * argsProvider. Only the extras overload works; the plain overload never returns.
 */
package app.veltevex;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.challenge.r0_2;

import ei.t0_2;

public final class ArgsViewModelFactory implements ViewModelProvider.Factory {
    public final kotlin.jvm.functions.Function0 argsProvider;

    public ArgsViewModelFactory(zs.a_2 argsProvider) {
        this.argsProvider = argsProvider;
    }

    /**
     * argsProvider is invoked on each call, so every view model gets whatever Args it returns at
     * that moment.
     */
    @Override
    public final ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        Application application;
        // wires the injection graph by hand before building the view model
        t0_2 componentBuilder = new t0_2(6);
        application = com.bumptech.glide.e_2.H1(extras);
        componentBuilder.a = application;
        r0_2 module = new r0_2();
        p.u_2 component = new p.u_2(0);
        // f wraps the provider in e, which wraps the application factory in d, so these
        // assignments depend on running in this order.
        component.b = component;
        component.a = application;
        component.c = new rt.a_2(component, 0);
        kv.e_2 applicationFactory = kv.e_2.a(application);
        component.d = applicationFactory;
        rt.c_2 moduleProvider = new rt.c_2(module, applicationFactory, 1);
        component.e = moduleProvider;
        component.f = new rt.c_2(module, moduleProvider, 0);
        rt.d_2 subcomponentBuilder = (rt.d_2) ((kv.h_2) component.c).get();
        Args args = (Args) this.argsProvider.invoke();
        rt.b_2 builderImpl = (rt.b_2) subcomponentBuilder;
        builderImpl.getClass();
        // Calling getClass() on a null Args throws a NullPointerException here, before the value
        // is stored.
        args.getClass();
        builderImpl.c = args;
        builderImpl.b = SavedStateHandleSupport.createSavedStateHandle(extras);
        // Throws when the builder's Args is unset; this is checked before the child component
        // reads it.
        dagger.internal.Preconditions.checkBuilderRequirement(builderImpl.c, Args.class);
        SavedStateHandle savedStateHandle = builderImpl.b;
        Args builtArgs = builderImpl.c;
        ti.t_2 subcomponent = new ti.t_2();
        subcomponent.d = subcomponent;
        p.u_2 parent = builderImpl.a;
        subcomponent.c = parent;
        subcomponent.a = builtArgs;
        subcomponent.b = savedStateHandle;
        Application parentApplication = (Application) parent.a;
        kv.h_2 provider = (kv.h_2) parent.f;
        return new BankAccountFormViewModel(builtArgs, parentApplication, provider, savedStateHandle);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // throw null raises a NullPointerException, so creating this view model without extras
        // always fails.
        unnamed.e_2.b(modelClass);
        throw null;
    }
}
