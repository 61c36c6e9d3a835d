package com.aa.swipe.core.ioc;

import Bo.a_2;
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
import fo.d_2;
import fo.e_2;

/**
 * Builds the AppLifecycleObserver from sixteen dependencies. Fifteen are resolved on each get();
 * the config sync repository is handed over as a provider.
 */
public final class CoreFactory implements e_2 {
  private final e_2<Preferences> prefsProvider;

  private final e_2<Context> contextProvider;

  private final e_2<TrackingComplianceManager> complianceManagerProvider;

  private final e_2<RtnManager> rtnManagerProvider;

  private final e_2<SwipeCountManager> swipeCountManagerProvider;

  private final e_2<EventTrackingManager> eventTrackingManagerProvider;

  private final e_2<LocationClient> locationClientProvider;

  private final e_2<ConfigSyncRepository> updateConfigurationSettingsProvider;

  private final e_2<ContextListener> liveStreamMaintenanceCheckProvider;

  private final e_2<InterstitialEvaluationProvider> evaluationProvider;

  private final e_2<SetupTriggerBoost> setupTriggerBoostUseCaseProvider;

  private final e_2<UpdateLocationUseCase> updateRegistrationLocationUseCaseProvider;

  private final e_2<LocalCurrencyRepository> localCurrencyRepoProvider;

  private final e_2<UserSettingsManager> userSettingsManagerProvider;

  private final e_2<PowerBoostInterstitialController> powerBoostSwiperCardVisibleFacadeProvider;

  private final e_2<ProfileQualityRepository> profileQualityFacadeProvider;

  public CoreFactory(e_2<Preferences> prefsProvider, e_2<Context> contextProvider,
      e_2<TrackingComplianceManager> complianceManagerProvider,
      e_2<RtnManager> rtnManagerProvider,
      e_2<SwipeCountManager> swipeCountManagerProvider,
      e_2<EventTrackingManager> eventTrackingManagerProvider,
      e_2<LocationClient> locationClientProvider,
      e_2<ConfigSyncRepository> updateConfigurationSettingsProvider,
      e_2<ContextListener> liveStreamMaintenanceCheckProvider,
      e_2<InterstitialEvaluationProvider> evaluationProvider,
      e_2<SetupTriggerBoost> setupTriggerBoostUseCaseProvider,
      e_2<UpdateLocationUseCase> updateRegistrationLocationUseCaseProvider,
      e_2<LocalCurrencyRepository> localCurrencyRepoProvider,
      e_2<UserSettingsManager> userSettingsManagerProvider,
      e_2<PowerBoostInterstitialController> powerBoostSwiperCardVisibleFacadeProvider,
      e_2<ProfileQualityRepository> profileQualityFacadeProvider) {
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
   * Every parameter has a distinct type, so reordering one of them is caught at compile time. The
   * exception is the provider parameter, which must remain a provider rather than a resolved
   * ConfigSyncRepository.
   */
  public static AppLifecycleObserver provideCore(Preferences prefs, Context context,
      TrackingComplianceManager complianceManager, RtnManager rtnManager,
      SwipeCountManager swipeCountManager, EventTrackingManager eventTrackingManager,
      LocationClient locationClient,
      a_2<ConfigSyncRepository> updateConfigurationSettingsProvider,
      ContextListener liveStreamMaintenanceCheck, InterstitialEvaluationProvider evaluation,
      SetupTriggerBoost setupTriggerBoostUseCase,
      UpdateLocationUseCase updateRegistrationLocationUseCase,
      LocalCurrencyRepository localCurrencyRepo, UserSettingsManager userSettingsManager,
      PowerBoostInterstitialController powerBoostSwiperCardVisibleFacade,
      ProfileQualityRepository profileQualityFacade) {
    // Forwards the arguments in exactly the order provideCoreManager declares them. Adding a
    // dependency means updating the fields, the constructor, this signature and get() together.
    return d_2.c(AppProvidersModule.INSTANCE.provideCoreManager(prefs, context, complianceManager, rtnManager, swipeCountManager, eventTrackingManager, locationClient, updateConfigurationSettingsProvider, liveStreamMaintenanceCheck, evaluation, setupTriggerBoostUseCase, updateRegistrationLocationUseCase, localCurrencyRepo, userSettingsManager, powerBoostSwiperCardVisibleFacade, profileQualityFacade));
  }

  @Override
  public AppLifecycleObserver get() {
    // updateConfigurationSettingsProvider is passed as-is, without calling get(). Every other
    // provider is resolved during this call, so each of them must be resolvable whenever get()
    // runs.
    return provideCore(prefsProvider.get(), contextProvider.get(), complianceManagerProvider.get(), rtnManagerProvider.get(), swipeCountManagerProvider.get(), eventTrackingManagerProvider.get(), locationClientProvider.get(), updateConfigurationSettingsProvider, liveStreamMaintenanceCheckProvider.get(), evaluationProvider.get(), setupTriggerBoostUseCaseProvider.get(), updateRegistrationLocationUseCaseProvider.get(), localCurrencyRepoProvider.get(), userSettingsManagerProvider.get(), powerBoostSwiperCardVisibleFacadeProvider.get(), profileQualityFacadeProvider.get());
  }
}
