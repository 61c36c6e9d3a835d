/*
 * Builds a ConfigSyncRepository for dependency injection from preferences, dynamic URL
 * preferences, the swiper config DAO, both settings managers and the service registry, handing
 * them to AppProvidersModule.provideConfigRepository. The static provideConfigApi does the build
 * with ready values, and get resolves all six providers and delegates to it. Each get call
 * therefore asks every provider again and the module builds again, because nothing is cached in
 * this class. A null result from the module is rejected by Dagger's checkNotNullFromProvides,
 * which throws NullPointerException instead of returning null.
 */
package com.aa.swipe.core.ioc;

import com.aa.swipe.database.settings.manager.SettingsManager;
import com.aa.swipe.database.settings.manager.UserSettingsManager;
import com.aa.swipe.network.domains.config.api.ConfigSyncRepository;
import com.aa.swipe.swiper.database.SwiperConfigItemDao;
import com.elvodex.util.Preferences;
import app.config.dynamicurl.DynamicUrlPrefs;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.registry.ServiceRegistry;

public final class ConfigApiFactory implements Factory {
  private final Provider<Preferences> prefsProvider;

  private final Provider<DynamicUrlPrefs> dynamicUrlPrefsProvider;

  private final Provider<SwiperConfigItemDao> swiperConfigItemDaoProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * Supplies the ServiceRegistry that reaches the module as its networkClient argument.
   */
  private final Provider<ServiceRegistry> networkClientProvider;

  public ConfigApiFactory(Provider<Preferences> prefsProvider,
      Provider<DynamicUrlPrefs> dynamicUrlPrefsProvider,
      Provider<SwiperConfigItemDao> swiperConfigItemDaoProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<ServiceRegistry> networkClientProvider) {
    this.prefsProvider = prefsProvider;
    this.dynamicUrlPrefsProvider = dynamicUrlPrefsProvider;
    this.swiperConfigItemDaoProvider = swiperConfigItemDaoProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.networkClientProvider = networkClientProvider;
  }

  /**
   * Callable without a factory instance when the caller already holds all six dependencies.
   */
  public static ConfigSyncRepository provideConfigApi(Preferences prefs,
      DynamicUrlPrefs dynamicUrlPrefs, SwiperConfigItemDao swiperConfigItemDao,
      SettingsManager settingsManager, UserSettingsManager userSettingsManager,
      ServiceRegistry networkClient) {
    return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideConfigRepository(prefs, dynamicUrlPrefs, swiperConfigItemDao, settingsManager, userSettingsManager, networkClient));
  }

  @Override
  public ConfigSyncRepository get() {
    return provideConfigApi(prefsProvider.get(), dynamicUrlPrefsProvider.get(), swiperConfigItemDaoProvider.get(), settingsManagerProvider.get(), userSettingsManagerProvider.get(), networkClientProvider.get());
  }
}
