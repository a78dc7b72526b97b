package app.injection;

import android.app.Application;

import ds.l_2;

import app.challenge.k1_2;

import gp.w_2;

import app.state.m0_2;
import app.stripe.ProviderFactory;

import up.n_2;
import up.y_2;

import xp.n2_2;

import xt.s_2;

/**
 * Builds the application graph in the constructor. Final fields must stay in dependency order,
 * because each one has to exist before a later line passes it on.
 */
public final class AppComponent {
    public final kv.h_2 keyProvider;
    public final kv.h_2 storeProvider;
    public final kv.h_2 configProvider;
    public final kv.h_2 cacheProvider;
    public final kv.h_2 loggerFactory;
    public final m0_2 httpWrapper;
    public final l_2 sessionService;
    public final kv.h_2 httpProvider;
    public final m0_2 clockWrapper;
    public final kv.e_2 contextProvider;
    public final m0_2 contextWrapper;
    public final m0_2 nestedWrapper;
    public final w_2 transactionFactory;
    public final xr.b_2 navigatorFactory;
    public final kv.h_2 navigatorProvider;
    public final kv.h_2 timeProvider;
    public final kv.h_2 clockProvider;
    public final kv.h_2 dispatcherProvider;
    public final kv.h_2 logProvider;
    public final kv.h_2 handlerProvider;
    public final kv.h_2 challengeProvider;
    public final n_2 paymentHandler;
    public final ys.h_2 errorDelegate;
    public final kv.h_2 timeoutProvider;
    public final kv.h_2 errorProvider;
    public final w_2 clientFactory;
    public final kv.h_2 sdkProvider;
    public final Application application;
    public final kv.h_2 pairProvider;
    /**
     * This is assigned before the constructor body runs, so both LibraryProviders below read a set
     * selfComponent.
     */
    public final AppComponent selfComponent = this;

    public AppComponent(k1_2 paymentHelper, bp.d_2 connectionsModule, app.config.ConfigModule module, Application application) {
        this.application = application;
        this.dispatcherProvider = kv.c_2.b(SharedInstances.dispatcherFactory);
        this.logProvider = kv.c_2.b(SharedInstances.logFactory);
        this.pairProvider = kv.c_2.b(ProviderFactory.create(module, logProvider));
        this.configProvider = kv.c_2.b(qp.c_2.a(connectionsModule));
        this.paymentHandler = n_2.a(pairProvider, configProvider);
        this.contextProvider = kv.e_2.a(application);
        this.contextWrapper = new m0_2(contextProvider, 11);
        this.nestedWrapper = new m0_2(contextWrapper, 12);
        // The field names do not follow their sources. timeoutProvider wraps handlerSetFactory and
        // fills the slot ServiceComponent gives its handler set. challengeProvider wraps
        // timeoutFactory.
        this.timeoutProvider = kv.c_2.b(SharedInstances.handlerSetFactory);
        this.clientFactory = w_2.a(contextProvider, nestedWrapper, timeoutProvider);
        this.challengeProvider = kv.c_2.b(SharedInstances.timeoutFactory);
        this.sdkProvider = kv.c_2.b(new y_2(dispatcherProvider, paymentHandler, clientFactory, challengeProvider, configProvider, 10));
        this.errorProvider = kv.c_2.b(new ys.h_2(contextProvider, configProvider, 3));
        this.navigatorFactory = new xr.b_2(paymentHelper, contextProvider, pairProvider, 0);
        this.sessionService = l_2.b(contextProvider, nestedWrapper, configProvider, timeoutProvider, clientFactory, paymentHandler, pairProvider);
        // These locals alias the fields; they are not new instances.
        m0_2 sessionWrapper = this.contextWrapper;
        kv.h_2 configProviderField = this.configProvider;
        this.transactionFactory = new w_2(sessionService, sessionWrapper, configProviderField, 19);
        ys.h_2 deferredContextProvider = new ys.h_2(contextProvider, sessionWrapper, 2);
        // This object is also errorDelegate, and errorWrap below wraps it again.
        ys.h_2 deferredStrategiesHolder = new ys.h_2(paymentHandler, deferredContextProvider, 0);
        this.errorDelegate = deferredStrategiesHolder;
        this.cacheProvider = kv.c_2.b(new n2_2(sessionService, sessionWrapper, pairProvider, deferredStrategiesHolder, this.configProvider, timeoutProvider, 4));
        // Index 0 feeds httpProvider; index 1 further down feeds loggerFactory.
        LibraryProvider libraryProvider = new LibraryProvider(this, 0);
        this.httpProvider = kv.c_2.b(new m0_2(libraryProvider, 3));
        this.httpWrapper = new m0_2(httpProvider, 16);
        this.clockProvider = kv.c_2.b(new m0_2(contextProvider, 4));
        ys.h_2 deferredStrategiesHolder2 = this.errorDelegate;
        m0_2 errorWrap = new m0_2(deferredStrategiesHolder2, 17);
        // Needs all eleven inputs assigned above, including httpWrapper, clockProvider and
        // errorWrap.
        this.navigatorProvider = kv.c_2.b(new s_2(errorProvider, navigatorFactory, transactionFactory, cacheProvider, pairProvider, sdkProvider, deferredStrategiesHolder2, this.configProvider, httpWrapper, clockProvider, errorWrap));
        this.handlerProvider = kv.c_2.b(SharedInstances.handlerFactory);
        LibraryProvider libraryProvider2 = new LibraryProvider(this, 1);
        // This is a fresh m0_2 around sessionService, not the contextWrapper alias.
        m0_2 sessionWrapper2 = new m0_2(sessionService, 2);
        this.loggerFactory = kv.c_2.b(new w_2(libraryProvider2, sessionWrapper2, clockProvider, 14));
        this.timeProvider = kv.c_2.b(SharedInstances.timeFactory);
        // storeProvider uses clockFactory, the same factory ServiceComponent uses for its
        // clockProvider.
        this.storeProvider = kv.c_2.b(SharedInstances.clockFactory);
        this.clockWrapper = new m0_2(sessionWrapper, 13);
        this.keyProvider = kv.c_2.b(new qp.a_2(module, 0));
    }
}
