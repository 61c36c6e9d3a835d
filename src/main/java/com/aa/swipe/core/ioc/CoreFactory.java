/*
 * Builds the AppLifecycleObserver for dependency injection by passing sixteen inputs to
 * AppProvidersModule.provideCoreManager. get resolves fifteen of the inputs to instances before
 * the module is called. The ConfigSyncRepository is passed on as its Provider instead, so this
 * factory never builds that repository; the module or the observer decides when, and how often, to
 * call get on it. The static provideCore accepts the same mix of fifteen instances and one
 * Provider. It rejects a null module result through Dagger's checkNotNullFromProvides, which
 * throws NullPointerException.
 */
package com.aa.swipe.core.ioc;

import android.content.Context;
import com.aa.swipe.ads.SwipeCountManager;
import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.billing.repository.LocalCurrencyRepository;
import com.elvodex.boost.domain.PowerBoostInterstitialController;
import com.elvodex.boost.domain.SetupTriggerBoost;
import com.aa.swipe.core.AppLifecycleObserver;
import com.aa.swipe.datacollection.TrackingComplianceManager;
import com.aa.swipe.database.settings.manager.UserSettingsManager;
import com.aa.swipe.interstitial.InterstitialEvaluationProvider;
import com.aa.swipe.location.LocationClient;
import com.aa.swipe.network.domains.config.api.ConfigSyncRepository;
import com.aa.swipe.network.domains.profile.usecase.UpdateLocationUseCase;
import com.aa.swipe.profile.quality.domain.ProfileQualityRepository;
import com.aa.swipe.realtime.RtnManager;
import com.aa.swipe.cards.ContextListener;
import com.elvodex.util.Preferences;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreFactory implements Factory {
  private final Provider<Preferences> prefsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrackingComplianceManager> complianceManagerProvider;

  private final Provider<RtnManager> rtnManagerProvider;

  private final Provider<SwipeCountManager> swipeCountManagerProvider;

  private final Provider<EventTrackingManager> eventTrackingManagerProvider;

  private final Provider<LocationClient> locationClientProvider;

  /**
   * Stays a Provider all the way to the module because get never calls get on it. Any cost or
   * failure of building the ConfigSyncRepository therefore falls wherever the module or the
   * observer first asks for it, and never in this factory.
   */
  private final Provider<ConfigSyncRepository> updateConfigurationSettingsProvider;

  private final Provider<ContextListener> liveStreamMaintenanceCheckProvider;

  private final Provider<InterstitialEvaluationProvider> evaluationProvider;

  private final Provider<SetupTriggerBoost> setupTriggerBoostUseCaseProvider;

  private final Provider<UpdateLocationUseCase> updateRegistrationLocationUseCaseProvider;

  private final Provider<LocalCurrencyRepository> localCurrencyRepoProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<PowerBoostInterstitialController> powerBoostSwiperCardVisibleFacadeProvider;

  private final Provider<ProfileQualityRepository> profileQualityFacadeProvider;

  /**
   * Only stores the sixteen providers; none is called here, so constructing the factory triggers
   * no dependency to be built.
   */
  public CoreFactory(Provider<Preferences> prefsProvider, Provider<Context> contextProvider,
      Provider<TrackingComplianceManager> complianceManagerProvider,
      Provider<RtnManager> rtnManagerProvider,
      Provider<SwipeCountManager> swipeCountManagerProvider,
      Provider<EventTrackingManager> eventTrackingManagerProvider,
      Provider<LocationClient> locationClientProvider,
      Provider<ConfigSyncRepository> updateConfigurationSettingsProvider,
      Provider<ContextListener> liveStreamMaintenanceCheckProvider,
      Provider<InterstitialEvaluationProvider> evaluationProvider,
      Provider<SetupTriggerBoost> setupTriggerBoostUseCaseProvider,
      Provider<UpdateLocationUseCase> updateRegistrationLocationUseCaseProvider,
      Provider<LocalCurrencyRepository> localCurrencyRepoProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<PowerBoostInterstitialController> powerBoostSwiperCardVisibleFacadeProvider,
      Provider<ProfileQualityRepository> profileQualityFacadeProvider) {
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
    this.complianceManagerProvider = complianceManagerProvider;
    this.rtnManagerProvider = rtnManagerProvider;
    this.swipeCountManagerProvider = swipeCountManagerProvider;
    this.eventTrackingManagerProvider = eventTrackingManagerProvider;
    this.locationClientProvider = locationClientProvider;
    this.updateConfigurationSettingsProvider = updateConfigurationSettingsProvider;
    this.liveStreamMaintenanceCheckProvider = liveStreamMaintenanceCheckProvider;
    this.evaluationProvider = evaluationProvider;
    this.setupTriggerBoostUseCaseProvider = setupTriggerBoostUseCaseProvider;
    this.updateRegistrationLocationUseCaseProvider = updateRegistrationLocationUseCaseProvider;
    this.localCurrencyRepoProvider = localCurrencyRepoProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.powerBoostSwiperCardVisibleFacadeProvider = powerBoostSwiperCardVisibleFacadeProvider;
    this.profileQualityFacadeProvider = profileQualityFacadeProvider;
  }

  /**
   * Static entry point for callers that already hold the instances. The eighth parameter stays a
   * Provider, so callers hand over a deferred ConfigSyncRepository rather than a built one.
   */
  public static AppLifecycleObserver provideCore(Preferences prefs, Context context,
      TrackingComplianceManager complianceManager, RtnManager rtnManager,
      SwipeCountManager swipeCountManager, EventTrackingManager eventTrackingManager,
      LocationClient locationClient,
      Provider<ConfigSyncRepository> updateConfigurationSettingsProvider,
      ContextListener liveStreamMaintenanceCheck, InterstitialEvaluationProvider evaluation,
      SetupTriggerBoost setupTriggerBoostUseCase,
      UpdateLocationUseCase updateRegistrationLocationUseCase,
      LocalCurrencyRepository localCurrencyRepo, UserSettingsManager userSettingsManager,
      PowerBoostInterstitialController powerBoostSwiperCardVisibleFacade,
      ProfileQualityRepository profileQualityFacade) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException otherwise, so neither this method nor get ever returns null.
    return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideCoreManager(prefs, context, complianceManager, rtnManager, swipeCountManager, eventTrackingManager, locationClient, updateConfigurationSettingsProvider, liveStreamMaintenanceCheck, evaluation, setupTriggerBoostUseCase, updateRegistrationLocationUseCase, localCurrencyRepo, userSettingsManager, powerBoostSwiperCardVisibleFacade, profileQualityFacade));
  }

  @Override
  public AppLifecycleObserver get() {
    // Each call resolves the fifteen instance providers afresh, left to right in argument order,
    // so a provider that throws stops the later ones from being asked. The call then builds
    // through the module again, and this class keeps no observer between calls.
    return provideCore(prefsProvider.get(), contextProvider.get(), complianceManagerProvider.get(), rtnManagerProvider.get(), swipeCountManagerProvider.get(), eventTrackingManagerProvider.get(), locationClientProvider.get(), updateConfigurationSettingsProvider, liveStreamMaintenanceCheckProvider.get(), evaluationProvider.get(), setupTriggerBoostUseCaseProvider.get(), updateRegistrationLocationUseCaseProvider.get(), localCurrencyRepoProvider.get(), userSettingsManagerProvider.get(), powerBoostSwiperCardVisibleFacadeProvider.get(), profileQualityFacadeProvider.get());
  }
}
