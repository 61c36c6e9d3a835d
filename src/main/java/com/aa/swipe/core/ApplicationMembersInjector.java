/*
 * Fills the dependency fields of a ChispaApplication from ten Dagger providers. The constructor
 * only stores them. injectMembers resolves them in a fixed order and hands nine to static inject
 * methods of SwipeApplicationMembersInjector. It sets only removeLiveStreamWorkers itself, through
 * setRemoveLiveStreamWorkers.
 */
package com.aa.swipe.core;

import com.aa.swipe.location.LocationClient;
import com.aa.swipe.ratecard.domain.LocalCurrencyUseCase;
import com.aa.swipe.realtime.RtnManager;
import com.aa.swipe.cards.LiveStreamWorkerCleaner;

import binding.SwipeBindingComponentBuilder;
import app.registry.ServiceRegistry;
import app.config.factory.NetworkConfigFactory;
import scope.ScopeManager;

public final class ApplicationMembersInjector implements dagger.MembersInjector<ChispaApplication> {
    private final dagger.internal.Provider<com.squareup.moshi.Moshi> moshiProvider;

    private final dagger.internal.Provider<SwipeBindingComponentBuilder> swipeBindingComponentBuilderProvider;

    private final dagger.internal.Provider<AppLifecycleObserver> lifecycleListenerProvider;

    private final dagger.internal.Provider<LocationClient> locationClientProvider;

    private final dagger.internal.Provider<RtnManager> rtnManagerProvider;

    private final dagger.internal.Provider<ScopeManager> scopeManagerProvider;

    /**
     * Named for a network client but typed as a ServiceRegistry provider; injectNetworkClient
     * receives the ServiceRegistry it yields.
     */
    private final dagger.internal.Provider<ServiceRegistry> networkClientProvider;

    /**
     * Typed as a NetworkConfigFactory provider; its result goes to injectNetworkConfigBuilder.
     */
    private final dagger.internal.Provider<NetworkConfigFactory> networkConfigBuilderProvider;

    /**
     * Yields a LocalCurrencyUseCase, which is passed to injectRateCardAreaIdScheduler despite the
     * differing names.
     */
    private final dagger.internal.Provider<LocalCurrencyUseCase> rateCardAreaIdSchedulerProvider;

    private final dagger.internal.Provider<LiveStreamWorkerCleaner> removeLiveStreamWorkersProvider;

    public ApplicationMembersInjector(dagger.internal.Provider<com.squareup.moshi.Moshi> moshiProvider,
            dagger.internal.Provider<SwipeBindingComponentBuilder> swipeBindingComponentBuilderProvider,
            dagger.internal.Provider<AppLifecycleObserver> lifecycleListenerProvider,
            dagger.internal.Provider<LocationClient> locationClientProvider,
            dagger.internal.Provider<RtnManager> rtnManagerProvider,
            dagger.internal.Provider<ScopeManager> scopeManagerProvider,
            dagger.internal.Provider<ServiceRegistry> networkClientProvider,
            dagger.internal.Provider<NetworkConfigFactory> networkConfigBuilderProvider,
            dagger.internal.Provider<LocalCurrencyUseCase> rateCardAreaIdSchedulerProvider,
            dagger.internal.Provider<LiveStreamWorkerCleaner> removeLiveStreamWorkersProvider) {
        // Stores each provider without calling it; a null one fails only in injectMembers.
        this.moshiProvider = moshiProvider;
        this.swipeBindingComponentBuilderProvider = swipeBindingComponentBuilderProvider;
        this.lifecycleListenerProvider = lifecycleListenerProvider;
        this.locationClientProvider = locationClientProvider;
        this.rtnManagerProvider = rtnManagerProvider;
        this.scopeManagerProvider = scopeManagerProvider;
        this.networkClientProvider = networkClientProvider;
        this.networkConfigBuilderProvider = networkConfigBuilderProvider;
        this.rateCardAreaIdSchedulerProvider = rateCardAreaIdSchedulerProvider;
        this.removeLiveStreamWorkersProvider = removeLiveStreamWorkersProvider;
    }

  @Override
  public void injectMembers(ChispaApplication instance) {
    SwipeApplicationMembersInjector.injectMoshi(instance, moshiProvider.get());
    // Passes the provider itself rather than calling get(), so no builder is resolved here and
    // resolution is left to the application, which may ask for it any number of times.
    SwipeApplicationMembersInjector.injectSwipeBindingComponentBuilderProvider(instance, swipeBindingComponentBuilderProvider);
    SwipeApplicationMembersInjector.injectLifecycleListener(instance, lifecycleListenerProvider.get());
    SwipeApplicationMembersInjector.injectLocationClient(instance, locationClientProvider.get());
    SwipeApplicationMembersInjector.injectRtnManager(instance, rtnManagerProvider.get());
    SwipeApplicationMembersInjector.injectScopeManager(instance, scopeManagerProvider.get());
    SwipeApplicationMembersInjector.injectNetworkClient(instance, networkClientProvider.get());
    SwipeApplicationMembersInjector.injectNetworkConfigBuilder(instance, networkConfigBuilderProvider.get());
    SwipeApplicationMembersInjector.injectRateCardAreaIdScheduler(instance, rateCardAreaIdSchedulerProvider.get());
    // Uses this class's own setter instead of SwipeApplicationMembersInjector, unlike the nine
    // calls above.
    setRemoveLiveStreamWorkers(instance, removeLiveStreamWorkersProvider.get());
  }

    /**
     * Assigns with no null check; static so it can be called without an injector instance.
     */
    public static void setRemoveLiveStreamWorkers(ChispaApplication chispaApplication,
            LiveStreamWorkerCleaner removeLiveStreamWorkers) {
        chispaApplication.removeLiveStreamWorkers = removeLiveStreamWorkers;
    }
}
