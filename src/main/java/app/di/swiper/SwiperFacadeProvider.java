package app.di.swiper;

import app.phoenix.PhoenixFeatureProvider;
import app.scope.ScopeManager;
import com.aa.swipe.core.configuration.ConfigManager;
import com.aa.swipe.database.settings.manager.UserSettingsManager;
import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.swiper.facade.SearchModeManager;

import fo.d_2;
import fo.e_2;

public final class SwiperFacadeProvider implements e_2 {
  private final SwiperFacadeModule module;

  private final e_2<UserSettingsManager> userSettingsManagerProvider;

  private final e_2<ConfigManager> configManagerProvider;

  private final e_2<ProfileRepository> profileRepoProvider;

  private final e_2<PreferenceFlows> appConfigurationProvider;

  private final e_2<ScopeManager> scopeManagerProvider;

  private final e_2<PhoenixFeatureProvider> phoenixFeatureProvider;

  /**
   * The module is fixed at construction. The six collaborators are looked up on every call
   * instead.
   */
  public SwiperFacadeProvider(SwiperFacadeModule module,
      e_2<UserSettingsManager> userSettingsManagerProvider,
      e_2<ConfigManager> configManagerProvider,
      e_2<ProfileRepository> profileRepoProvider,
      e_2<PreferenceFlows> appConfigurationProvider,
      e_2<ScopeManager> scopeManagerProvider,
      e_2<PhoenixFeatureProvider> phoenixFeatureProvider) {
    this.module = module;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.scopeManagerProvider = scopeManagerProvider;
    this.phoenixFeatureProvider = phoenixFeatureProvider;
  }

  @Override
  public SearchModeManager get() {
    // All six providers are resolved left to right on every get(), before createSwiperFacade runs.
    // The module is reused as held.
    return provideSwiperFacade(module, userSettingsManagerProvider.get(), configManagerProvider.get(), profileRepoProvider.get(), appConfigurationProvider.get(), scopeManagerProvider.get(), phoenixFeatureProvider.get());
  }

  public static SearchModeManager provideSwiperFacade(SwiperFacadeModule instance,
      UserSettingsManager userSettingsManager, ConfigManager configManager,
      ProfileRepository profileRepo, PreferenceFlows appConfiguration, ScopeManager scopeManager,
      PhoenixFeatureProvider phoenixFeature) {
    // This static form lets a caller pass instances it already holds and bypass the providers
    // entirely.
    return d_2.c(instance.createSwiperFacade(userSettingsManager, configManager, profileRepo, appConfiguration, scopeManager, phoenixFeature));
  }
}
