/*
 * Supplies an AppBehavior for injection: each get call fetches a ConfigManager from its provider
 * and passes it to ConfigModule's provideAppBehavior.
 */
package app.config.di;

import com.aa.swipe.core.configuration.AppBehavior;
import com.aa.swipe.core.configuration.ConfigManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConfigurationFactory implements Provider<AppBehavior> {
  private final Provider<ConfigManager> managerProvider;

  public ConfigurationFactory(Provider<ConfigManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  /**
   * Static path for callers that already hold a ConfigManager. A null result from the module
   * throws NullPointerException.
   */
  public static AppBehavior createConfiguration(ConfigManager manager) {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideAppBehavior(manager));
  }

  @Override
  public AppBehavior get() {
    return createConfiguration(managerProvider.get());
  }
}
