/*
 * Builds the application-level provider graph in one constructor from the connections and config
 * modules, the Application and the DordeVikService. Each provider is made from ones assigned above
 * it. Settings, repository and session come first, then paging, network, user and account, then
 * the sync, cache, flag and feature providers, and last the router and notifier chain. Shared
 * factory classes are reused with a trailing integer, so the same class over the same inputs with
 * a different integer gives a separately constructed provider.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import app.config.ConfigModule;

import app.connections.ConnectionsModule;

import app.stripe.ProviderFactory;
import app.core.RepositoryFactory;
import app.core.SchedulerFactory;

import app.factories.FiveProviderFactory;
import app.factories.SingleProviderFactory;
import app.factories.TwoProviderFactory;

import app.dordevik.DordeVikModule;
import app.dordevik.DordeVikService;

import app.paging.DefaultsFactory;
import app.paging.PagerFactory;

import app.providers.ThreeProviderFactory;

import injection.CachingProvider;

import kv.h_2;

/**
 * Wires the application-level providers; the numeric arguments select what each shared factory builds.
 */
public final class AppComponent {

    public final kv.e_2 application;
    public final h_2 appContextProvider;
    public final h_2 repositoryProvider;
    public final h_2 settingsProvider;
    public final h_2 sessionProvider;
    public final PagerFactory pagerFactory;
    public final h_2 networkProvider;
    public final kv.e_2 authProvider;
    public final h_2 userProvider;
    public final h_2 accountProvider;
    public final h_2 schedulerProvider;
    public final h_2 syncProvider;
    public final h_2 cacheProvider;
    public final h_2 flagProvider;
    public final h_2 featureProvider;
    public final ThreeProviderFactory routerProvider;
    public final h_2 clockProvider;
    public final h_2 notifierProvider;
    public final h_2 emptyProvider;

    public AppComponent(ConnectionsModule connectionsModule, ConfigModule configModule, Application app, SavedStateHandle savedStateHandle, DordeVikModule dordeVikModule, DordeVikService service) {
        this.application = kv.e_2.a(app);
        appContextProvider = CachingProvider.of(new SingleProviderFactory(application, 12));
        repositoryProvider = CachingProvider.of(RepositoryFactory.create(connectionsModule));
        settingsProvider = CachingProvider.of(ProviderFactory.create(configModule, CachingProvider.of(ProviderConstants.SETTINGS)));
        sessionProvider = CachingProvider.of(new TwoProviderFactory(repositoryProvider, settingsProvider, 8));
        // provider feeds pagerFactory twice: once directly, and once inside a TwoProviderFactory
        // with settingsProvider and code 5.
        h_2 provider = CachingProvider.of(ProviderConstants.PAGING);
        // pagerFactory is not passed through CachingProvider.of, and it is an input both to
        // syncProvider and to the factory behind cacheProvider.
        pagerFactory = new PagerFactory(sessionProvider, new TwoProviderFactory(provider, settingsProvider, 5), provider, settingsProvider, 1);
        h_2 provider1 = CachingProvider.of(ProviderConstants.NETWORK);
        networkProvider = CachingProvider.of(new SingleProviderFactory(provider1, 19));
        authProvider = kv.e_2.a(service);
        userProvider = CachingProvider.of(new SingleProviderFactory(authProvider, 13));
        // provider2 and userProvider both derive from authProvider, with codes 14 and 13, and
        // accountProvider combines the two with code 9.
        h_2 provider2 = CachingProvider.of(new SingleProviderFactory(authProvider, 14));
        accountProvider = CachingProvider.of(new TwoProviderFactory(userProvider, provider2, 9));
        schedulerProvider = CachingProvider.of(new SchedulerFactory(configModule, 0));
        syncProvider = CachingProvider.of(new FiveProviderFactory(pagerFactory, networkProvider, accountProvider, schedulerProvider, settingsProvider, 1));
        // factory is wrapped twice before it is stored: first by SingleProviderFactory with code
        // 16, then by CachingProvider.of.
        ThreeProviderFactory factory = new ThreeProviderFactory(pagerFactory, accountProvider, networkProvider, 11);
        cacheProvider = CachingProvider.of(new SingleProviderFactory(factory, 16));
        TwoProviderFactory factory1 = TwoProviderFactory.create(settingsProvider, repositoryProvider);
        flagProvider = CachingProvider.of(new SingleProviderFactory(factory1, 18));
        // provider3 joins the application with userProvider, and together with flagProvider and
        // repositoryProvider it feeds featureProvider.
        h_2 provider3 = CachingProvider.of(new TwoProviderFactory(application, userProvider, 7));
        ThreeProviderFactory factory2 = new ThreeProviderFactory(flagProvider, provider3, repositoryProvider, 2);
        featureProvider = CachingProvider.of(new SingleProviderFactory(factory2, 17));
        // routerProvider is kept as the bare ThreeProviderFactory, not passed through CachingProvider.of;
        // provider4 and notifierProvider receive it in this form.
        routerProvider = new ThreeProviderFactory(syncProvider, authProvider, appContextProvider, 7);
        clockProvider = CachingProvider.of(new SingleProviderFactory(application, 0));
        // provider4 wraps routerProvider with code 20 and is the last input of provider5, which is
        // the last input of notifierProvider, so routerProvider must be assigned before this
        // chain.
        h_2 provider4 = CachingProvider.of(new SingleProviderFactory(routerProvider, 20));
        h_2 provider5 = CachingProvider.of(new FiveProviderFactory(application, sessionProvider, settingsProvider, clockProvider, provider4, 0));
        notifierProvider = CachingProvider.of(new FiveProviderFactory(application, routerProvider, schedulerProvider, authProvider, provider5, 4));
        // emptyProvider wraps the shared DefaultsFactory.INSTANCE and takes no other inputs.
        emptyProvider = CachingProvider.of(DefaultsFactory.INSTANCE);
    }
}
