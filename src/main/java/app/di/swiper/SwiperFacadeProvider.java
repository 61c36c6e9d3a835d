/*
 * Builds a SearchModeManager by calling createSwiperFacade on the held SwiperFacadeModule with six
 * resolved dependencies. get() resolves the providers, and the static provideSwiperFacade does the
 * construction, so callers with ready instances can skip the providers. Nothing is cached between
 * calls: each get() resolves every provider again and asks the module for a new result.
 */
package app.di.swiper;

import features.PhoenixFeatureProvider;
import scope.ScopeManager;
import com.aa.swipe.core.configuration.ConfigManager;
import com.aa.swipe.database.settings.manager.UserSettingsManager;
import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.swiper.facade.SearchModeManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwiperFacadeProvider implements Factory {
  /**
   * Unlike the other dependencies, the module is stored directly because createSwiperFacade is an
   * instance method on it.
   */
  private final SwiperFacadeModule module;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  private final Provider<PreferenceFlows> appConfigurationProvider;

  private final Provider<ScopeManager> scopeManagerProvider;

  private final Provider<PhoenixFeatureProvider> phoenixFeatureProvider;

  public SwiperFacadeProvider(SwiperFacadeModule module,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ProfileRepository> profileRepoProvider,
      Provider<PreferenceFlows> appConfigurationProvider,
      Provider<ScopeManager> scopeManagerProvider,
      Provider<PhoenixFeatureProvider> phoenixFeatureProvider) {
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
    // Arguments resolve left to right: user settings, config, profile repository, preference
    // flows, scope manager, then feature provider. A provider that throws stops all the providers
    // after it.
    return provideSwiperFacade(module, userSettingsManagerProvider.get(), configManagerProvider.get(), profileRepoProvider.get(), appConfigurationProvider.get(), scopeManagerProvider.get(), phoenixFeatureProvider.get());
  }

  public static SearchModeManager provideSwiperFacade(SwiperFacadeModule instance,
      UserSettingsManager userSettingsManager, ConfigManager configManager,
      ProfileRepository profileRepo, PreferenceFlows appConfiguration, ScopeManager scopeManager,
      PhoenixFeatureProvider phoenixFeature) {
    // checkNotNullFromProvides throws a NullPointerException if createSwiperFacade returns null,
    // so the failure shows at injection time.
    return Preconditions.checkNotNullFromProvides(instance.createSwiperFacade(userSettingsManager, configManager, profileRepo, appConfiguration, scopeManager, phoenixFeature));
  }
}
