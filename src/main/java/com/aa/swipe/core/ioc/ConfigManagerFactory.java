package com.aa.swipe.core.ioc;

import com.aa.swipe.core.configuration.ConfigManager;
import fo.d_2;
import fo.e_2;

public final class ConfigManagerFactory implements e_2 {
  @Override
  public ConfigManager get() {
    return provideConfigManager();
  }

  /**
   * Takes no inputs. Any instance reuse comes from provideConfigurationManager.
   */
  public static ConfigManager provideConfigManager() {
    return d_2.c(AppProvidersModule.INSTANCE.provideConfigurationManager());
  }
}
