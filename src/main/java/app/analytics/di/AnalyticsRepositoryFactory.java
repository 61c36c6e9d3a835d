/*
 * Supplies an AnalyticsRepository by drawing a Context, a PreferenceFlows and a ConfigManager from
 * three providers and handing them, in that order, to AnalyticsModule2.provideAnalyticsRepository.
 * get() resolves the values, and the static method makes the module call and throws if the module
 * returns null.
 */
package app.analytics.di;

import android.content.Context;

import com.aa.swipe.analytics.repo.AnalyticsRepository;
import com.aa.swipe.core.configuration.ConfigManager;
import com.app.swipe.main.PreferenceFlows;

public final class AnalyticsRepositoryFactory implements dagger.internal.Factory<AnalyticsRepository> {
  private final dagger.internal.Provider<Context> contextProvider;

  /**
   * This provider yields a PreferenceFlows, which the module receives as its appConfiguration
   * argument.
   */
  private final dagger.internal.Provider<PreferenceFlows> appConfigurationProvider;

  private final dagger.internal.Provider<ConfigManager> configManagerProvider;

  public AnalyticsRepositoryFactory(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<PreferenceFlows> appConfigurationProvider,
      dagger.internal.Provider<ConfigManager> configManagerProvider) {
    this.contextProvider = contextProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public AnalyticsRepository get() {
    return proxyProvideAnalyticsRepository(contextProvider.get(), appConfigurationProvider.get(), configManagerProvider.get());
  }

  public static AnalyticsRepository proxyProvideAnalyticsRepository(Context context,
      PreferenceFlows appConfiguration, ConfigManager configManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // caller never receives a null repository from here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsModule2.INSTANCE.provideAnalyticsRepository(context, appConfiguration, configManager));
  }
}
