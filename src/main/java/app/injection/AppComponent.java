/*
 * Wires the app's object graph entirely in the constructor. Each field is a provider or factory
 * built from the module arguments, the Application and fields set earlier in the constructor. Some
 * are wrapped in CachingProvider.of; others, such as the ServiceFactory, w_2 and ys.h_2 wrappers,
 * are kept bare. The line order follows these dependencies, because the compiler rejects reading a
 * final field before it is assigned.
 */
package app.injection;

import android.app.Application;

import ds.l_2;

import app.challenge.k1_2;

import gp.w_2;

import injection.CachingProvider;

import app.state.ServiceFactory;
import app.stripe.ProviderFactory;

import up.n_2;
import up.y_2;

import xp.n2_2;

import xt.s_2;

public final class AppComponent {
    public final kv.h_2 keyProvider;
    public final kv.h_2 storeProvider;
    public final kv.h_2 configProvider;
    public final kv.h_2 cacheProvider;
    public final kv.h_2 loggerFactory;
    public final ServiceFactory httpWrapper;
    public final l_2 sessionService;
    public final kv.h_2 httpProvider;
    public final ServiceFactory clockWrapper;
    public final kv.e_2 contextProvider;
    public final ServiceFactory contextWrapper;
    public final ServiceFactory nestedWrapper;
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
     * This field refers to this same object. It is set before the constructor body runs, so
     * LibraryProvider can pass it to the kt objects it builds.
     */
    public final AppComponent selfComponent = this;

    public AppComponent(k1_2 paymentHelper, bp.d_2 connectionsModule, app.config.ConfigModule module, Application application) {
        this.application = application;
        this.dispatcherProvider = CachingProvider.of(SharedInstances.dispatcherFactory);
        this.logProvider = CachingProvider.of(SharedInstances.logFactory);
        // pairProvider combines the config module with the cached log provider. It later feeds the
        // payment handler, navigatorFactory, sessionService, cacheProvider and navigatorProvider.
        this.pairProvider = CachingProvider.of(ProviderFactory.create(module, logProvider));
        this.configProvider = CachingProvider.of(qp.c_2.a(connectionsModule));
        this.paymentHandler = n_2.a(pairProvider, configProvider);
        this.contextProvider = kv.e_2.a(application);
        this.contextWrapper = new ServiceFactory(contextProvider, 11);
        // nestedWrapper wraps contextWrapper, so both trace back to contextProvider.
        this.nestedWrapper = new ServiceFactory(contextWrapper, 12);
        // timeoutProvider is built from SharedInstances.handlerSetFactory. It is the third input
        // to clientFactory and the fourth input to sessionService.
        this.timeoutProvider = CachingProvider.of(SharedInstances.handlerSetFactory);
        this.clientFactory = w_2.a(contextProvider, nestedWrapper, timeoutProvider);
        this.challengeProvider = CachingProvider.of(SharedInstances.timeoutFactory);
        this.sdkProvider = CachingProvider.of(new y_2(dispatcherProvider, paymentHandler, clientFactory, challengeProvider, configProvider, 10));
        this.errorProvider = CachingProvider.of(new ys.h_2(contextProvider, configProvider, 3));
        this.navigatorFactory = new xr.b_2(paymentHelper, contextProvider, pairProvider, 0);
        // sessionService feeds transactionFactory, cacheProvider and sessionWrapper2 below.
        this.sessionService = l_2.b(contextProvider, nestedWrapper, configProvider, timeoutProvider, clientFactory, paymentHandler, pairProvider);
        this.transactionFactory = new w_2(sessionService, contextWrapper, configProvider, 19);
        ys.h_2 deferredContextProvider = new ys.h_2(contextProvider, contextWrapper, 2);
        // errorDelegate is this same ys.h_2 object, which cacheProvider also receives. It is built
        // over paymentHandler and a context holder.
        ys.h_2 deferredStrategiesHolder = new ys.h_2(paymentHandler, deferredContextProvider, 0);
        this.errorDelegate = deferredStrategiesHolder;
        this.cacheProvider = CachingProvider.of(new n2_2(sessionService, contextWrapper, pairProvider, deferredStrategiesHolder, this.configProvider, timeoutProvider, 4));
        // LibraryProvider with index 0 yields a kt.e_2 for this component; the index 1 instance
        // below yields a kt.d_2.
        LibraryProvider libraryProvider = new LibraryProvider(this, 0);
        this.httpProvider = CachingProvider.of(new ServiceFactory(libraryProvider, 3));
        this.httpWrapper = new ServiceFactory(httpProvider, 16);
        this.clockProvider = CachingProvider.of(new ServiceFactory(contextProvider, 4));
        ServiceFactory errorWrap = new ServiceFactory(errorDelegate, 17);
        // navigatorProvider takes eleven earlier values, so it must stay after every one of them.
        this.navigatorProvider = CachingProvider.of(new s_2(errorProvider, navigatorFactory, transactionFactory, cacheProvider, pairProvider, sdkProvider, errorDelegate, this.configProvider, httpWrapper, clockProvider, errorWrap));
        this.handlerProvider = CachingProvider.of(SharedInstances.handlerFactory);
        LibraryProvider libraryProvider2 = new LibraryProvider(this, 1);
        // This is a fresh ServiceFactory around sessionService, not contextWrapper.
        ServiceFactory sessionWrapper2 = new ServiceFactory(sessionService, 2);
        this.loggerFactory = CachingProvider.of(new w_2(libraryProvider2, sessionWrapper2, clockProvider, 14));
        this.timeProvider = CachingProvider.of(SharedInstances.timeFactory);
        this.storeProvider = CachingProvider.of(SharedInstances.clockFactory);
        this.clockWrapper = new ServiceFactory(contextWrapper, 13);
        // keyProvider reads the same ConfigModule that pairProvider uses.
        this.keyProvider = CachingProvider.of(new qp.a_2(module, 0));
    }
}
