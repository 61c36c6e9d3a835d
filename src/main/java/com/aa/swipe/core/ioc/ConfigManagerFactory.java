/*
 * Dagger factory with no inputs: each get call asks AppProvidersModule.provideConfigurationManager
 * for the ConfigManager, and checkNotNullFromProvides throws if the module returns null.
 */
package com.aa.swipe.core.ioc;

import com.aa.swipe.core.configuration.ConfigManager;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigManagerFactory implements Factory {
  @Override
  public ConfigManager get() {
    return provideConfigManager();
  }

  public static ConfigManager provideConfigManager() {
    return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideConfigurationManager());
  }
}
