package app.di.core;

import app.session.state.UserStateSource;
import com.aa.swipe.core.configuration.ConfigManager;
import com.app.swipe.main.MemberBalanceManager;
import com.app.swipe.main.PreferenceFlows;
import fo.d_2;
import fo.e_2;

/**
 * The product is a UserStateSource. ConfigSource is produced by ConsentsRepositoryFactory.
 */
public final class ConfigRepositoryFactory implements e_2<UserStateSource> {
  private final WelsaNiaRepoModule module;

  /**
   * Despite its name, this yields PreferenceFlows.
   */
  private final e_2<PreferenceFlows> appConfigurationProvider;

  private final e_2<ConfigManager> configManagerProvider;

  private final e_2<MemberBalanceManager> memberManagerProvider;

  public ConfigRepositoryFactory(WelsaNiaRepoModule module,
      e_2<PreferenceFlows> appConfigurationProvider,
      e_2<ConfigManager> configManagerProvider,
      e_2<MemberBalanceManager> memberManagerProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.configManagerProvider = configManagerProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  public static UserStateSource provideConfigRepository(WelsaNiaRepoModule instance,
      PreferenceFlows appConfiguration, ConfigManager configManager,
      MemberBalanceManager memberManager) {
    return d_2.c(instance.provideConfigRepository(appConfiguration, configManager, memberManager));
  }

  /**
   * Resolves three providers in order: preference flows, config manager, member balance manager.
   * Each call builds a new source through the module.
   */
  @Override
  public UserStateSource get() {
    return provideConfigRepository(module, appConfigurationProvider.get(), configManagerProvider.get(), memberManagerProvider.get());
  }
}
