package com.aa.swipe.core.ioc;

import com.aa.swipe.database.settings.manager.SettingsManager;
import com.aa.swipe.database.settings.manager.UserSettingsManager;
import com.aa.swipe.network.domains.config.api.ConfigSyncRepository;
import com.aa.swipe.swiper.database.SwiperConfigItemDao;
import com.elvodex.util.Preferences;
import app.config.dynamicurl.DynamicUrlPrefs;
import fo.d_2;
import fo.e_2;
import app.registry.ServiceRegistry;

/**
 * Builds the ConfigSyncRepository from six dependencies, all resolved each time get() runs.
 */
public final class ConfigApiFactory implements e_2 {
  private final e_2<Preferences> prefsProvider;

  private final e_2<DynamicUrlPrefs> dynamicUrlPrefsProvider;

  private final e_2<SwiperConfigItemDao> swiperConfigItemDaoProvider;

  private final e_2<SettingsManager> settingsManagerProvider;

  private final e_2<UserSettingsManager> userSettingsManagerProvider;

  private final e_2<ServiceRegistry> networkClientProvider;

  public ConfigApiFactory(e_2<Preferences> prefsProvider,
      e_2<DynamicUrlPrefs> dynamicUrlPrefsProvider,
      e_2<SwiperConfigItemDao> swiperConfigItemDaoProvider,
      e_2<SettingsManager> settingsManagerProvider,
      e_2<UserSettingsManager> userSettingsManagerProvider,
      e_2<ServiceRegistry> networkClientProvider) {
    this.prefsProvider = prefsProvider;
    this.dynamicUrlPrefsProvider = dynamicUrlPrefsProvider;
    this.swiperConfigItemDaoProvider = swiperConfigItemDaoProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static ConfigSyncRepository provideConfigApi(Preferences prefs,
      DynamicUrlPrefs dynamicUrlPrefs, SwiperConfigItemDao swiperConfigItemDao,
      SettingsManager settingsManager, UserSettingsManager userSettingsManager,
      ServiceRegistry networkClient) {
    // Can be called directly with ready instances. The arguments are forwarded in the same order
    // that provideConfigRepository declares them.
    return d_2.c(AppProvidersModule.INSTANCE.provideConfigRepository(prefs, dynamicUrlPrefs, swiperConfigItemDao, settingsManager, userSettingsManager, networkClient));
  }

  @Override
  public ConfigSyncRepository get() {
    // Each call resolves all six providers again. Whether the same instances come back depends on
    // how those providers were bound.
    return provideConfigApi(prefsProvider.get(), dynamicUrlPrefsProvider.get(), swiperConfigItemDaoProvider.get(), settingsManagerProvider.get(), userSettingsManagerProvider.get(), networkClientProvider.get());
  }
}
