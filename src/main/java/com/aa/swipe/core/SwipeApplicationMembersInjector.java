/*
 * Assigns nine dependencies into SwipeApplication's package-private fields when injectMembers
 * runs. The constructor only keeps the providers. injectMembers resolves eight of them with get()
 * in a fixed order and passes each value to a static helper that writes one field. The binding
 * component builder is the one exception: its provider object itself is stored. No initialization
 * happens here, and onCreate uses these fields afterwards.
 */
package com.aa.swipe.core;

import dagger.MembersInjector;

import com.aa.swipe.location.LocationClient;
import com.aa.swipe.ratecard.domain.LocalCurrencyUseCase;
import com.aa.swipe.realtime.RtnManager;

import com.squareup.moshi.Moshi;
import scope.ScopeManager;
import binding.SwipeBindingComponentBuilder;
import app.config.factory.NetworkConfigFactory;
import app.registry.ServiceRegistry;
import dagger.internal.Provider;

/**
 * Holds only the final providers, so one instance can inject several SwipeApplication objects,
 * resolving the providers again for each.
 */
public final class SwipeApplicationMembersInjector implements MembersInjector<SwipeApplication> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<SwipeBindingComponentBuilder> swipeBindingComponentBuilderProvider;

  private final Provider<AppLifecycleObserver> lifecycleListenerProvider;

  private final Provider<LocationClient> locationClientProvider;

  private final Provider<RtnManager> rtnManagerProvider;

  private final Provider<ScopeManager> scopeManagerProvider;

  private final Provider<ServiceRegistry> networkClientProvider;

  private final Provider<NetworkConfigFactory> networkConfigBuilderProvider;

  private final Provider<LocalCurrencyUseCase> rateCardAreaIdSchedulerProvider;

  /**
   * No argument is checked. A null provider fails when injectMembers calls get() on it, or, for
   * the binding builder, only when onCreate uses it.
   */
  public SwipeApplicationMembersInjector(Provider<Moshi> moshiProvider,
      Provider<SwipeBindingComponentBuilder> swipeBindingComponentBuilderProvider,
      Provider<AppLifecycleObserver> lifecycleListenerProvider,
      Provider<LocationClient> locationClientProvider, Provider<RtnManager> rtnManagerProvider,
      Provider<ScopeManager> scopeManagerProvider,
      Provider<ServiceRegistry> networkClientProvider,
      Provider<NetworkConfigFactory> networkConfigBuilderProvider,
      Provider<LocalCurrencyUseCase> rateCardAreaIdSchedulerProvider) {
    this.moshiProvider = moshiProvider;
    this.swipeBindingComponentBuilderProvider = swipeBindingComponentBuilderProvider;
    this.lifecycleListenerProvider = lifecycleListenerProvider;
    this.locationClientProvider = locationClientProvider;
    this.rtnManagerProvider = rtnManagerProvider;
    this.scopeManagerProvider = scopeManagerProvider;
    this.networkClientProvider = networkClientProvider;
    this.networkConfigBuilderProvider = networkConfigBuilderProvider;
    this.rateCardAreaIdSchedulerProvider = rateCardAreaIdSchedulerProvider;
  }

  @Override
  public void injectMembers(SwipeApplication instance) {
    // Each get() happens immediately before its setter, so an exception from one provider leaves
    // the earlier fields assigned and the later ones untouched.
    injectMoshi(instance, moshiProvider.get());
    // No get() here, unlike the other eight lines.
    injectSwipeBindingComponentBuilderProvider(instance, swipeBindingComponentBuilderProvider);
    injectLifecycleListener(instance, lifecycleListenerProvider.get());
    injectLocationClient(instance, locationClientProvider.get());
    // initNetworkAndRtn later calls start on the realtime manager stored here.
    injectRtnManager(instance, rtnManagerProvider.get());
    injectScopeManager(instance, scopeManagerProvider.get());
    // The network client and the config factory are both needed by initNetworkAndRtn, which passes
    // the factory's config to the client.
    injectNetworkClient(instance, networkClientProvider.get());
    injectNetworkConfigBuilder(instance, networkConfigBuilderProvider.get());
    // The use case is set last, and onCreate later calls schedule() on it.
    injectRateCardAreaIdScheduler(instance, rateCardAreaIdSchedulerProvider.get());
  }

  /**
   * Each static helper is a single field write with no checks, so a null value is stored as is.
   * Callers can use the helpers to set a field without an injector instance.
   */
  public static void injectLifecycleListener(SwipeApplication instance,
      AppLifecycleObserver lifecycleListener) {
    instance.lifecycleListener = lifecycleListener;
  }

  public static void injectLocationClient(SwipeApplication instance,
      LocationClient locationClient) {
    instance.locationClient = locationClient;
  }

  public static void injectMoshi(SwipeApplication instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectNetworkClient(SwipeApplication instance, ServiceRegistry networkClient) {
    instance.networkClient = networkClient;
  }

  public static void injectNetworkConfigBuilder(SwipeApplication instance,
      NetworkConfigFactory networkConfigBuilder) {
    instance.networkConfigBuilder = networkConfigBuilder;
  }

  public static void injectRateCardAreaIdScheduler(SwipeApplication instance,
      LocalCurrencyUseCase rateCardAreaIdScheduler) {
    instance.rateCardAreaIdScheduler = rateCardAreaIdScheduler;
  }

  public static void injectRtnManager(SwipeApplication instance, RtnManager rtnManager) {
    instance.rtnManager = rtnManager;
  }

  public static void injectScopeManager(SwipeApplication instance, ScopeManager scopeManager) {
    instance.scopeManager = scopeManager;
  }

  /**
   * This takes a javax.inject.Provider, not the dagger.internal.Provider stored by this class, because that is
   * the field's type. The builder is only obtained when onCreate calls get().build().
   */
  public static void injectSwipeBindingComponentBuilderProvider(SwipeApplication instance,
      javax.inject.Provider<SwipeBindingComponentBuilder> swipeBindingComponentBuilderProvider) {
    instance.swipeBindingComponentBuilderProvider = swipeBindingComponentBuilderProvider;
  }
}
