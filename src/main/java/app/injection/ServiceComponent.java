/*
 * Builds an object graph in the constructor, much like AppComponent, but with the handler set
 * supplied by the caller. It takes two ConfigModule instances, a connections module, an
 * application Context and that handler set. Every field is assigned once, and later lines read
 * earlier fields, so those dependencies fix the order of assignment. selfComponent lets
 * ServiceProvider hand this component to the kt objects it creates.
 */
package app.injection;

import android.content.Context;

import ds.l_2;

import gp.w_2;

import injection.CachingProvider;

import java.util.Set;

import app.config.ConfigModule;
import app.state.ServiceFactory;
import app.stripe.ProviderFactory;

import up.n_2;
import up.y_2;

import xp.n2_2;

public final class ServiceComponent {
    public final kv.e_2 context;
    public final kv.h_2 configProvider;
    public final kv.h_2 repositoryProvider;
    public final kv.h_2 networkProvider;
    public final n_2 paymentHandler;
    public final kv.h_2 retrofitProvider;
    public final ServiceFactory contextWrapper;
    public final ServiceFactory nestedWrapper;
    public final kv.e_2 handlerSet;
    public final w_2 clientFactory;
    public final kv.h_2 timeoutProvider;
    public final kv.h_2 challengeProvider;
    public final l_2 sessionService;
    public final kv.h_2 uiProvider;
    public final ys.h_2 errorDelegate;
    public final ServiceProvider serviceProvider;
    public final ServiceFactory transactionWrapper;
    public final kv.h_2 keyProvider;
    public final kv.h_2 cacheProvider;
    public final kv.h_2 httpProvider;
    public final kv.h_2 clockProvider;
    public final ServiceFactory clockWrapper;
    public final kv.h_2 navigatorProvider;
    public final ServiceComponent selfComponent = this;

    /**
     * The two ConfigModule parameters go to different places. module feeds networkProvider, while
     * libraryModule feeds retrofitProvider and navigatorProvider.
     */
    public ServiceComponent(ConfigModule module, bp.d_2 connectionsModule, ConfigModule libraryModule, Context appContext, Set handlers) {
        this.context = kv.e_2.a(appContext);
        this.configProvider = CachingProvider.of(qp.c_2.a(connectionsModule));
        this.repositoryProvider = CachingProvider.of(new ys.h_2(context, configProvider, 3));
        this.networkProvider = CachingProvider.of(new qp.a_2(module, 2));
        // This builds its own CachingProvider around the shared logFactory rather than keeping it
        // in a field.
        this.retrofitProvider = CachingProvider.of(ProviderFactory.create(libraryModule, CachingProvider.of(SharedInstances.logFactory)));
        this.paymentHandler = n_2.a(retrofitProvider, configProvider);
        this.contextWrapper = new ServiceFactory(context, 11);
        this.nestedWrapper = new ServiceFactory(contextWrapper, 12);
        // handlerSet wraps the caller's Set. It sits in the same argument positions where
        // AppComponent passes its handlerSetFactory-based provider.
        this.handlerSet = kv.e_2.a(handlers);
        this.clientFactory = w_2.a(context, nestedWrapper, handlerSet);
        // Here timeoutProvider wraps timeoutFactory and is the fourth input to challengeProvider.
        this.timeoutProvider = CachingProvider.of(SharedInstances.timeoutFactory);
        this.challengeProvider = CachingProvider.of(new y_2(networkProvider, paymentHandler, clientFactory, timeoutProvider, configProvider, 10));
        this.sessionService = l_2.b(context, nestedWrapper, configProvider, handlerSet, clientFactory, paymentHandler, retrofitProvider);
        // contextWrapper also feeds the deferred context holder, uiProvider and clockWrapper.
        ys.h_2 deferredContextProvider = new ys.h_2(context, contextWrapper, 2);
        // errorDelegate and uiProvider share this one ys.h_2 object.
        ys.h_2 deferredStrategiesHolder = new ys.h_2(paymentHandler, deferredContextProvider, 0);
        this.errorDelegate = deferredStrategiesHolder;
        this.uiProvider = CachingProvider.of(new n2_2(sessionService, contextWrapper, retrofitProvider, deferredStrategiesHolder, configProvider, handlerSet, 4));
        this.serviceProvider = new ServiceProvider(this, 0);
        // transactionWrapper is a second reader of sessionService, next to uiProvider.
        this.transactionWrapper = new ServiceFactory(sessionService, 2);
        this.keyProvider = CachingProvider.of(new ServiceFactory(context, 4));
        this.cacheProvider = CachingProvider.of(new w_2(serviceProvider, transactionWrapper, keyProvider, 14));
        // ServiceProvider index 0 gives kt.d_2 and index 1 gives kt.e_2, the reverse of
        // LibraryProvider's mapping.
        ServiceProvider concreteServiceProvider = new ServiceProvider(this, 1);
        this.httpProvider = CachingProvider.of(new ServiceFactory(concreteServiceProvider, 3));
        this.clockProvider = CachingProvider.of(SharedInstances.clockFactory);
        this.clockWrapper = new ServiceFactory(contextWrapper, 13);
        this.navigatorProvider = CachingProvider.of(new qp.a_2(libraryModule, 0));
    }
}
