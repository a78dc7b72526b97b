/*
 * Builds a feature-level provider graph in the constructor and exposes most of its nodes as public
 * final fields. The first part rebuilds the core chain of settings, repository, paging, network,
 * account, scheduler, session, router and notifier providers; here the session comes from
 * SessionFactory and uses the optional ApiResponse. Those core providers are then grouped into
 * argument bundles such as ElevenProviderArgs, SixProviderArgs, UiArgs and ListArgs. Each bundle
 * goes to its own holder factory, which is wrapped with kv.e_2.a. Every assignment reads only
 * fields or locals assigned above it, so any reordering must keep a provider after all of its
 * inputs.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import app.alert.AlertHolderFactory;

import app.api.ApiResponse;

import app.appbar.ToolbarHolderFactory;

import app.banner.BannerHolderFactory;

import app.binding.UiBinderFactory;

import app.cells.CellHolderFactory;
import app.cells.TenProviderArgs;

import app.config.ConfigModule;

import app.connections.ConnectionsModule;

import app.content.HeaderFactory;

import app.stripe.ProviderFactory;
import app.core.RepositoryFactory;
import app.core.SchedulerFactory;

import app.dialog.DialogHolderFactory;

import app.empty.EmptyListFactory;

import app.factories.FiveProviderFactory;
import app.factories.SingleProviderFactory;
import app.factories.TwoProviderFactory;

import app.dordevik.DordeVikService;

import app.grid.GridHolderFactory;

import app.host.HostHolderFactory;

import app.hosting.HostFactory;

import app.keys.KeyFactory;

import app.keystore.KeyHolderFactory;

import app.list.ListFactory;

import app.listeners.ListenerHolderFactory;
import app.listeners.SixProviderArgs;

import app.menu.MenuHolderFactory;

import app.pager.PagerHolderFactory;

import app.paging.DefaultsFactory;
import app.paging.PagerFactory;

import app.providers.ThreeProviderFactory;

import app.results.EightProviderArgs;
import app.dordevik.ConsentViewModelFactory;

import app.routing.RoutingModule;

import app.screen.ElevenProviderArgs;
import app.screen.ScreenHolderFactory;

import app.search.StateFlowHolderFactory;

import app.session.SessionFactory;

import app.sheet.SheetHolderFactory;

import app.sheets.BannerArgs;
import app.sheets.SheetArgs;

import app.state.ServiceFactory;

import app.tabs.TabHolderFactory;

import app.toolbar.ToolbarArgs;

import app.ui.ListArgs;
import app.ui.UiArgs;

import app.widget.WidgetHolderFactory;

import app.widgets.WidgetArgs;

import injection.CachingProvider;

import kv.h_2;

/**
 * Wires the feature-level providers and the factories of its screens.
 */
public final class FeatureComponent {

    /**
     * Holds the plain Application passed in; appHolder wraps the same object with kv.e_2.a for the
     * factories that take a holder.
     */
    public final Application application;

    public final h_2 settingsProvider;

    public final kv.e_2 appHolder;

    public final h_2 contextProvider;

    public final h_2 defaultsProvider;

    /**
     * Built from the connections repository plus settingsProvider with code 8; it is the first
     * argument of pagerFactory and also feeds cursorProvider and provider7 in the notifier chain.
     */
    public final h_2 repositoryProvider;

    public final PagerFactory pagerFactory;

    /**
     * Holds the raw NETWORK provider. dispatcherProvider wraps it with code 19, while
     * cursorProvider takes this raw one directly.
     */
    public final h_2 dispatchProvider;

    public final h_2 dispatcherProvider;

    public final kv.e_2 authHolder;

    public final h_2 userProvider;

    public final h_2 accountProvider;

    public final h_2 schedulerProvider;

    public final h_2 sessionProvider;

    public final h_2 clockProvider;

    /**
     * Stored as the bare ThreeProviderFactory, without CachingProvider.of, and passed in that form
     * to the notifier chain and to many of the screen bundles.
     */
    public final ThreeProviderFactory routerProvider;

    public final h_2 timerProvider;

    /**
     * End of the notifier chain: it combines appHolder, routerProvider, schedulerProvider and
     * authHolder with provider7, which itself wraps timerProvider and a provider built from
     * routerProvider.
     */
    public final h_2 notifierProvider;

    public final h_2 reportProvider;

    public final h_2 emptyListProvider;

    public final TwoProviderFactory sourceProvider;

    public final TwoProviderFactory mapperProvider;

    public final ThreeProviderFactory exporterProvider;

    public final kv.e_2 savedStateHandleHolder;

    public final h_2 lifecycleProvider;

    public final TwoProviderFactory observerProvider;

    public final kv.e_2 eventBusHolder;

    public final ThreeProviderFactory storageProvider;

    public final SingleProviderFactory previewProvider;

    public final SingleProviderFactory thumbnailProvider;

    public final h_2 lifecycleAwareProvider;

    /**
     * A second PagerFactory with code 0, built from lifecycleAwareProvider, notifierProvider,
     * settingsProvider and emptyListProvider instead of the repository and paging inputs that
     * pagerFactory uses.
     */
    public final PagerFactory paginatorFactory;

    public final SingleProviderFactory summaryProvider;

    /**
     * Bundle of eleven providers given to StateFlowHolderFactory; stateFlowHolder wraps that
     * factory.
     */
    public final ElevenProviderArgs stateHolder;

    public final kv.e_2 stateFlowHolder;

    public final h_2 cursorProvider;

    public final ThreeProviderFactory cursorFactory;

    public final h_2 searchProvider;

    public final TwoProviderFactory filterProvider;

    public final h_2 resultSenderProvider;

    public final h_2 selectionProvider;

    public final FiveProviderFactory actionProvider;

    public final TwoProviderFactory sortProvider;

    public final TwoProviderFactory selectionEvents;

    public final ElevenProviderArgs screenState;

    public final kv.e_2 screenHolder;

    public final TwoProviderFactory badgeProvider;

    public final kv.e_2 toolbarHolder;

    public final kv.e_2 bannerHolder;

    public final ThreeProviderFactory dialogProvider;

    public final ThreeProviderFactory toastProvider;

    public final ThreeProviderFactory snackbarProvider;

    public final ThreeProviderFactory shareProvider;

    public final SingleProviderFactory localeProvider;

    public final TwoProviderFactory shortcutProvider;

    public final kv.e_2 widgetHolder;

    /**
     * Depends on defaultsProvider alone and is the single input of keyHolder.
     */
    public final KeyFactory keyProvider;

    public final kv.e_2 keyHolder;

    public final TwoProviderFactory layoutProvider;

    public final SixProviderArgs gridProvider;

    public final kv.e_2 gridHolder;

    /**
     * Refers to the same UiArgs object that the constructor fills field by field; UiBinderFactory
     * receives this reference.
     */
    public final UiArgs uiCallbacks;

    public final kv.e_2 uiBinder;

    public final kv.e_2 hostProvider;

    public final SixProviderArgs dialogFactory;

    public final kv.e_2 dialogHolder;

    public final SixProviderArgs alertFactory;

    public final kv.e_2 alertHolder;

    public final SheetArgs sheetFactory;

    public final kv.e_2 sheetHolder;

    public final TwoProviderFactory tabProvider;

    public final TenProviderArgs tabFactory;

    public final kv.e_2 tabHolder;

    public final TwoProviderFactory pagerProvider;

    public final SixProviderArgs pagerBuilder;

    public final kv.e_2 pagerHolder;

    public final SingleProviderFactory drawerProvider;

    public final TwoProviderFactory drawerSource;

    public final SingleProviderFactory navigationProvider;

    public final TwoProviderFactory navigationRouter;

    public final EightProviderArgs menuHolder;

    public final kv.e_2 menuState;

    public final ElevenProviderArgs contentProvider;

    public final kv.e_2 headerProvider;

    public final TwoProviderFactory footerProvider;

    public final TwoProviderFactory resourceProvider;

    public final SingleProviderFactory resourceHolder;

    /**
     * Built from savedStateHandleHolder with code 27, and shared by the ListArgs builder and by
     * listener1.
     */
    public final h_2 scopeHolder;

    public final kv.e_2 scopeFactory;

    public final kv.e_2 cellHolder;

    public final kv.e_2 listenerHolder;

    public FeatureComponent(ConfigModule configModule, ConnectionsModule connectionsModule, ApiResponse apiResponse, SavedStateHandle savedStateHandle, Application app, RoutingModule routerModule, DordeVikService service) {
        this.application = app;
        // settingsProvider is assigned first because many later providers take it as an input.
        settingsProvider = CachingProvider.of(ProviderFactory.create(configModule, CachingProvider.of(ProviderConstants.SETTINGS)));
        appHolder = kv.e_2.a(app);
        contextProvider = CachingProvider.of(new SingleProviderFactory(appHolder, 15));
        defaultsProvider = CachingProvider.of(DefaultsFactory.INSTANCE);

        // provider is the raw repository from connectionsModule; it is read once, by
        // repositoryProvider, which pairs it with settingsProvider.
        h_2 provider = CachingProvider.of(RepositoryFactory.create(connectionsModule));
        repositoryProvider = CachingProvider.of(new TwoProviderFactory(provider, settingsProvider, 8));
        // provider2 is passed to pagerFactory twice: directly as its third argument, and inside
        // the TwoProviderFactory with settingsProvider and code 5.
        h_2 provider2 = CachingProvider.of(ProviderConstants.PAGING);
        pagerFactory = new PagerFactory(repositoryProvider, new TwoProviderFactory(provider2, settingsProvider, 5), provider2, settingsProvider, 1);
        dispatchProvider = CachingProvider.of(ProviderConstants.NETWORK);
        dispatcherProvider = CachingProvider.of(new SingleProviderFactory(dispatchProvider, 19));
        authHolder = kv.e_2.a(service);
        // userProvider and provider4 both come from authHolder and differ only in codes 13 and 14;
        // accountProvider joins them with code 9.
        userProvider = CachingProvider.of(new SingleProviderFactory(authHolder, 13));
        h_2 provider4 = CachingProvider.of(new SingleProviderFactory(authHolder, 14));
        accountProvider = CachingProvider.of(new TwoProviderFactory(userProvider, provider4, 9));
        schedulerProvider = CachingProvider.of(new SchedulerFactory(configModule, 0));
        // The response is optional; a missing one is bound as an empty instance.
        kv.e_2 responseHolder = apiResponse == null ? kv.e_2.b : new kv.e_2(apiResponse);
        // SessionFactory takes six inputs, the last being responseHolder, plus a trailing code 1.
        // sessionProvider then feeds routerProvider, storageProvider, sourceProvider,
        // summaryProvider and the dialog, toast, snackbar and share factories.
        sessionProvider = CachingProvider.of(new SessionFactory(pagerFactory, dispatcherProvider, accountProvider, schedulerProvider, settingsProvider, responseHolder, 1));
        // clockProvider (code 12) and timerProvider (code 0) are separate SingleProviderFactory
        // instances over the same appHolder.
        clockProvider = CachingProvider.of(new SingleProviderFactory(appHolder, 12));
        routerProvider = new ThreeProviderFactory(sessionProvider, authHolder, clockProvider, 7);
        timerProvider = CachingProvider.of(new SingleProviderFactory(appHolder, 0));
        // provider6 wraps the bare routerProvider with code 20 and becomes the last input of
        // provider7, so routerProvider must exist before the notifier chain is built.
        h_2 provider6 = CachingProvider.of(new SingleProviderFactory(routerProvider, 20));
        h_2 provider7 = CachingProvider.of(new FiveProviderFactory(appHolder, repositoryProvider, settingsProvider, timerProvider, provider6, 0));
        notifierProvider = CachingProvider.of(new FiveProviderFactory(appHolder, routerProvider, schedulerProvider, authHolder, provider7, 4));
        // reportFactory takes the same three inputs as cursorFactory below, with code 11 instead
        // of 3, and is wrapped again with code 16 before CachingProvider.of.
        ThreeProviderFactory reportFactory = new ThreeProviderFactory(pagerFactory, accountProvider, dispatcherProvider, 11);
        reportProvider = CachingProvider.of(new SingleProviderFactory(reportFactory, 16));
        emptyListProvider = CachingProvider.of(EmptyListFactory.INSTANCE);
        // sourceProvider, mapperProvider and exporterProvider are left unwrapped. exporterProvider
        // takes mapperProvider, so mapperProvider must be built first.
        sourceProvider = new TwoProviderFactory(sessionProvider, authHolder, 10);
        mapperProvider = new TwoProviderFactory(settingsProvider, notifierProvider, 27);
        exporterProvider = new ThreeProviderFactory(mapperProvider, notifierProvider, settingsProvider, 12);
        // savedStateHandleHolder wraps the savedStateHandle argument. lifecycleProvider,
        // lifecycleAwareProvider, resultSenderProvider, selectionProvider and scopeHolder all
        // depend on it, so it must precede them.
        savedStateHandleHolder = kv.e_2.a(savedStateHandle);
        lifecycleProvider = CachingProvider.of(new SingleProviderFactory(savedStateHandleHolder, 29));
        // observerProvider pairs emptyListProvider with lifecycleProvider under code 26, and is
        // reused by eventArgs, screenState, the widget bundle, tabFactory and the ListArgs
        // builder.
        observerProvider = new TwoProviderFactory(emptyListProvider, lifecycleProvider, 26);
        // Eight providers bound by position. ConsentViewModelFactory receives the bundle, and
        // eventBusHolder wraps that factory; nothing later in the constructor reads
        // eventBusHolder.
        EightProviderArgs eventArgs = new EightProviderArgs(defaultsProvider, sourceProvider, routerProvider, emptyListProvider, notifierProvider, exporterProvider, settingsProvider, observerProvider);
        eventBusHolder = kv.e_2.a(new ConsentViewModelFactory(eventArgs));
        storageProvider = new ThreeProviderFactory(sessionProvider, authHolder, clockProvider, 9);
        // provider8 is built once and shared by previewProvider (code 23) and thumbnailProvider
        // (code 22), so both read from the same provider8 object.
        h_2 provider8 = CachingProvider.of(new ThreeProviderFactory(pagerFactory, dispatcherProvider, accountProvider, 4));
        previewProvider = new SingleProviderFactory(provider8, 23);
        thumbnailProvider = new SingleProviderFactory(provider8, 22);
        lifecycleAwareProvider = CachingProvider.of(new SingleProviderFactory(savedStateHandleHolder, 28));

        // paginatorFactory needs lifecycleAwareProvider, which is why lifecycleAwareProvider is
        // assigned just above it.
        paginatorFactory = new PagerFactory(lifecycleAwareProvider, notifierProvider, settingsProvider, emptyListProvider, 0);
        summaryProvider = new SingleProviderFactory(sessionProvider, 26);

        // Arguments bind to ElevenProviderArgs by position, so storageProvider, previewProvider,
        // thumbnailProvider, paginatorFactory and summaryProvider must all be assigned before this
        // line. Swapping two arguments whose types both fit would still compile but would rewire
        // the holder.
        stateHolder = new ElevenProviderArgs(authHolder, storageProvider, routerProvider, previewProvider, thumbnailProvider, notifierProvider, paginatorFactory, emptyListProvider, summaryProvider, settingsProvider, defaultsProvider);
        stateFlowHolder = kv.e_2.a(new StateFlowHolderFactory(stateHolder));
        // cursorProvider takes the raw dispatchProvider rather than dispatcherProvider, together
        // with repositoryProvider and code 6.
        cursorProvider = CachingProvider.of(new TwoProviderFactory(dispatchProvider, repositoryProvider, 6));
        cursorFactory = new ThreeProviderFactory(pagerFactory, accountProvider, dispatcherProvider, 3);
        // searchProvider combines cursorProvider and cursorFactory with three core providers under
        // code 3; filterProvider, tabProvider, drawerProvider and navigationProvider are all
        // derived from it.
        searchProvider = CachingProvider.of(new FiveProviderFactory(cursorProvider, accountProvider, cursorFactory, schedulerProvider, settingsProvider, 3));
        filterProvider = new TwoProviderFactory(searchProvider, authHolder, 14);
        resultSenderProvider = CachingProvider.of(new ServiceFactory(savedStateHandleHolder, 0));
        // selectionProvider is the second consumer of savedStateHandleHolder in this block, after
        // resultSenderProvider, and both feed actionProvider.
        selectionProvider = CachingProvider.of(new FiveProviderFactory(pagerFactory, accountProvider, dispatcherProvider, settingsProvider, savedStateHandleHolder, 2));
        actionProvider = new FiveProviderFactory(schedulerProvider, authHolder, resultSenderProvider, sessionProvider, selectionProvider, 5);
        // sortProvider, selectionEvents, badgeProvider, layoutProvider and footerProvider all pair
        // selectionProvider with authHolder and differ only by code (23, 21, 20, 13, 12);
        // resourceProvider reverses the two inputs and uses code 24.
        sortProvider = new TwoProviderFactory(selectionProvider, authHolder, 23);
        selectionEvents = new TwoProviderFactory(selectionProvider, authHolder, 21);
        // screenState reuses filterProvider, actionProvider and sortProvider from just above, so
        // these must stay ahead of it.
        screenState = new ElevenProviderArgs(defaultsProvider, notifierProvider, filterProvider, actionProvider, sortProvider, routerProvider, emptyListProvider, exporterProvider, settingsProvider, selectionEvents, observerProvider);
        screenHolder = kv.e_2.a(new ScreenHolderFactory(screenState));

        badgeProvider = new TwoProviderFactory(selectionProvider, authHolder, 20);
        // ToolbarArgs is the first bundle to need badgeProvider, which is why badgeProvider is
        // assigned directly before it.
        ToolbarArgs toolbarBuilder = new ToolbarArgs(defaultsProvider, badgeProvider, resultSenderProvider, notifierProvider, routerProvider, emptyListProvider, settingsProvider);
        toolbarHolder = kv.e_2.a(new ToolbarHolderFactory(toolbarBuilder));
        BannerArgs bannerBuilder = new BannerArgs(routerProvider, resultSenderProvider, notifierProvider, defaultsProvider);
        bannerHolder = kv.e_2.a(new BannerHolderFactory(bannerBuilder));

        // The dialog, toast and snackbar factories take identical inputs and differ only by codes
        // 6, 5 and 10; shareProvider orders its inputs differently and uses code 8.
        dialogProvider = new ThreeProviderFactory(defaultsProvider, sessionProvider, authHolder, 6);
        toastProvider = new ThreeProviderFactory(defaultsProvider, sessionProvider, authHolder, 5);
        snackbarProvider = new ThreeProviderFactory(defaultsProvider, sessionProvider, authHolder, 10);
        shareProvider = new ThreeProviderFactory(sessionProvider, settingsProvider, authHolder, 8);

        localeProvider = new SingleProviderFactory(appHolder, 11);
        shortcutProvider = new TwoProviderFactory(reportProvider, authHolder, 22);
        // WidgetArgs takes sixteen providers by position, held in a local named sheetBuilder; it
        // combines the dialog, toast, snackbar and share factories with localeProvider,
        // shortcutProvider and the core providers.
        WidgetArgs sheetBuilder = new WidgetArgs(dialogProvider, storageProvider, toastProvider, snackbarProvider, notifierProvider, clockProvider, mapperProvider, shareProvider, routerProvider, localeProvider, paginatorFactory, emptyListProvider, shortcutProvider, settingsProvider, observerProvider, defaultsProvider);
        widgetHolder = kv.e_2.a(new WidgetHolderFactory(sheetBuilder));

        keyProvider = new KeyFactory(defaultsProvider, 10);
        keyHolder = kv.e_2.a(new KeyHolderFactory(keyProvider));
        layoutProvider = new TwoProviderFactory(selectionProvider, authHolder, 13);
        gridProvider = new SixProviderArgs(layoutProvider, routerProvider, resultSenderProvider, notifierProvider, settingsProvider, defaultsProvider);
        gridHolder = kv.e_2.a(new GridHolderFactory(gridProvider));

        // UiArgs is filled through its fields rather than a constructor, and its menu slot
        // receives resultSenderProvider. Any slot left unassigned keeps Java's default null, so a
        // new slot must be set here before uiCallbacks takes the object.
        UiArgs uiBuilder = new UiArgs();
        uiBuilder.defaults = defaultsProvider;
        uiBuilder.menu = resultSenderProvider;
        uiBuilder.badge = badgeProvider;
        uiBuilder.notifier = notifierProvider;
        uiBuilder.layout = layoutProvider;
        uiBuilder.emptyList = emptyListProvider;
        uiBuilder.router = routerProvider;
        uiBuilder.filter = filterProvider;
        uiBuilder.settings = settingsProvider;
        uiCallbacks = uiBuilder;
        uiBinder = kv.e_2.a(new UiBinderFactory(uiCallbacks));

        TwoProviderFactory hostSource = new TwoProviderFactory(sessionProvider, authHolder, 15);
        // HostFactory takes hostSource plus four core providers and code 20; hostProvider wraps
        // the HostHolderFactory built over it.
        HostFactory factory = new HostFactory(hostSource, defaultsProvider, notifierProvider, emptyListProvider, settingsProvider, 20);
        hostProvider = kv.e_2.a(new HostHolderFactory(factory));

        dialogFactory = new SixProviderArgs(defaultsProvider, routerProvider, lifecycleAwareProvider, notifierProvider, emptyListProvider, settingsProvider);
        dialogHolder = kv.e_2.a(new DialogHolderFactory(dialogFactory));
        // alertFactory differs from dialogFactory only in its third argument, which is
        // defaultsProvider instead of lifecycleAwareProvider, so defaultsProvider appears twice in
        // it.
        alertFactory = new SixProviderArgs(defaultsProvider, routerProvider, defaultsProvider, notifierProvider, emptyListProvider, settingsProvider);
        alertHolder = kv.e_2.a(new AlertHolderFactory(alertFactory));
        // SheetArgs takes four providers and, unlike the neighbouring bundles, no routerProvider
        // or notifierProvider; it draws on lifecycleProvider and exporterProvider.
        sheetFactory = new SheetArgs(defaultsProvider, emptyListProvider, lifecycleProvider, exporterProvider);
        sheetHolder = kv.e_2.a(new SheetHolderFactory(sheetFactory));

        tabProvider = new TwoProviderFactory(searchProvider, authHolder, 16);
        tabFactory = new TenProviderArgs(defaultsProvider, actionProvider, tabProvider, mapperProvider, layoutProvider, notifierProvider, routerProvider, emptyListProvider, settingsProvider, observerProvider);
        tabHolder = kv.e_2.a(new TabHolderFactory(tabFactory));
        // pagerProvider lists authHolder before sessionProvider, as do drawerSource (code 19) and
        // viewProvider (code 18), while sourceProvider and hostSource put sessionProvider first.
        pagerProvider = new TwoProviderFactory(authHolder, sessionProvider, 11);
        pagerBuilder = new SixProviderArgs(defaultsProvider, notifierProvider, paginatorFactory, routerProvider, pagerProvider, emptyListProvider);
        pagerHolder = kv.e_2.a(new PagerHolderFactory(pagerBuilder));

        drawerProvider = new SingleProviderFactory(searchProvider, 21);
        drawerSource = new TwoProviderFactory(authHolder, sessionProvider, 19);
        navigationProvider = new SingleProviderFactory(searchProvider, 24);
        // navigationRouter is built from tabProvider and navigationProvider, so both must come
        // before it; menuHolder and cellBinder both receive it.
        navigationRouter = new TwoProviderFactory(tabProvider, navigationProvider, 17);
        menuHolder = new EightProviderArgs(defaultsProvider, routerProvider, drawerProvider, drawerSource, emptyListProvider, notifierProvider, navigationRouter, settingsProvider);
        menuState = kv.e_2.a(new MenuHolderFactory(menuHolder));

        // contentProvider reuses the drawer, navigation, layout and action providers built above
        // and is the single input of HeaderFactory.
        contentProvider = new ElevenProviderArgs(defaultsProvider, notifierProvider, filterProvider, navigationProvider, routerProvider, drawerProvider, drawerSource, layoutProvider, actionProvider, emptyListProvider, settingsProvider);
        headerProvider = kv.e_2.a(new HeaderFactory(contentProvider));

        footerProvider = new TwoProviderFactory(selectionProvider, authHolder, 12);
        resourceProvider = new TwoProviderFactory(authHolder, selectionProvider, 24);
        resourceHolder = new SingleProviderFactory(selectionProvider, 25);
        scopeHolder = CachingProvider.of(new SingleProviderFactory(savedStateHandleHolder, 27));
        // builder pairs emptyListProvider with scopeHolder under code 25 and is stored in the
        // builder slot of the ListArgs below.
        TwoProviderFactory builder = new TwoProviderFactory(emptyListProvider, scopeHolder, 25);
        // ListArgs is filled slot by slot like UiArgs, with twelve assignments, before ListFactory
        // receives it; an unset slot would stay null.
        ListArgs listViewModelProviderFactoryBuilder = new ListArgs();
        listViewModelProviderFactoryBuilder.defaults = defaultsProvider;
        listViewModelProviderFactoryBuilder.notifier = notifierProvider;
        listViewModelProviderFactoryBuilder.filter = filterProvider;
        listViewModelProviderFactoryBuilder.exporter = exporterProvider;
        listViewModelProviderFactoryBuilder.footer = footerProvider;
        listViewModelProviderFactoryBuilder.resource = resourceProvider;
        listViewModelProviderFactoryBuilder.resourceHolder = resourceHolder;
        listViewModelProviderFactoryBuilder.router = routerProvider;
        listViewModelProviderFactoryBuilder.emptyList = emptyListProvider;
        listViewModelProviderFactoryBuilder.settings = settingsProvider;
        listViewModelProviderFactoryBuilder.observer = observerProvider;
        listViewModelProviderFactoryBuilder.builder = builder;
        scopeFactory = kv.e_2.a(new ListFactory(listViewModelProviderFactoryBuilder));
        // viewProvider is a local used only by cellBinder, which puts it among ten positional
        // providers.
        TwoProviderFactory viewProvider = new TwoProviderFactory(authHolder, sessionProvider, 18);
        TenProviderArgs cellBinder = new TenProviderArgs(defaultsProvider, notifierProvider, routerProvider, navigationRouter, drawerProvider, resourceProvider, layoutProvider, viewProvider, emptyListProvider, settingsProvider);
        cellHolder = kv.e_2.a(new CellHolderFactory(cellBinder));
        // listener1 shares scopeHolder with the ListArgs builder and reuses summaryProvider, the
        // SingleProviderFactory over sessionProvider with code 26.
        SixProviderArgs listener1 = new SixProviderArgs(defaultsProvider, scopeHolder, emptyListProvider, notifierProvider, summaryProvider, settingsProvider);
        listenerHolder = kv.e_2.a(new ListenerHolderFactory(listener1));
    }
}
