package com.aa.swipe.core;

import com.aa.swipe.location.LocationClient;
import com.aa.swipe.ratecard.domain.LocalCurrencyUseCase;
import com.aa.swipe.realtime.RtnManager;
import com.aa.swipe.cards.LiveStreamWorkerCleaner;

import binding.SwipeBindingComponentBuilder;
import app.registry.ServiceRegistry;
import app.config.factory.NetworkConfigFactory;
import scope.ScopeManager;

/**
 * Holds one holder per ChispaApplication dependency. Field names do not always match their types:
 * networkClientProvider holds ServiceRegistry and rateCardAreaIdSchedulerProvider holds
 * LocalCurrencyUseCase, so go by the type.
 */
public final class ApplicationMembersInjector implements Sn.b_2<ChispaApplication> {
    private final fo.e_2<Mn.t_2> moshiProvider;

    private final fo.e_2<SwipeBindingComponentBuilder> swipeBindingComponentBuilderProvider;

    private final fo.e_2<AppLifecycleObserver> lifecycleListenerProvider;

    private final fo.e_2<LocationClient> locationClientProvider;

    private final fo.e_2<RtnManager> rtnManagerProvider;

    private final fo.e_2<ScopeManager> scopeManagerProvider;

    private final fo.e_2<ServiceRegistry> networkClientProvider;

    private final fo.e_2<NetworkConfigFactory> networkConfigBuilderProvider;

    private final fo.e_2<LocalCurrencyUseCase> rateCardAreaIdSchedulerProvider;

    private final fo.e_2<LiveStreamWorkerCleaner> removeLiveStreamWorkersProvider;

    public ApplicationMembersInjector(fo.e_2<Mn.t_2> moshiProvider,
            fo.e_2<SwipeBindingComponentBuilder> swipeBindingComponentBuilderProvider,
            fo.e_2<AppLifecycleObserver> lifecycleListenerProvider,
            fo.e_2<LocationClient> locationClientProvider,
            fo.e_2<RtnManager> rtnManagerProvider,
            fo.e_2<ScopeManager> scopeManagerProvider,
            fo.e_2<ServiceRegistry> networkClientProvider,
            fo.e_2<NetworkConfigFactory> networkConfigBuilderProvider,
            fo.e_2<LocalCurrencyUseCase> rateCardAreaIdSchedulerProvider,
            fo.e_2<LiveStreamWorkerCleaner> removeLiveStreamWorkersProvider) {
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

    /**
     * Writes the field directly, so removeLiveStreamWorkers on ChispaApplication must stay visible
     * to this package. A null argument is stored as given.
     */
    public static void setRemoveLiveStreamWorkers(ChispaApplication chispaApplication,
            LiveStreamWorkerCleaner removeLiveStreamWorkers) {
        chispaApplication.removeLiveStreamWorkers = removeLiveStreamWorkers;
    }
}
