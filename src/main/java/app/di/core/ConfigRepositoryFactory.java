/*
 * Builds a UserStateSource by resolving three providers (preference flows, config manager, member
 * manager) and passing their values to the repo module's provideConfigRepository. The static
 * method makes the module call and checks the result for null; get() only resolves providers and
 * forwards them. Nothing is cached, so every get() calls the module again.
 */
package app.di.core;

import app.session.state.UserStateSource;
import com.aa.swipe.core.configuration.ConfigManager;
import com.aa.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigRepositoryFactory implements Factory<UserStateSource> {
  private final WelsaNiaRepoModule module;

  private final Provider<PreferenceFlows> appConfigurationProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public ConfigRepositoryFactory(WelsaNiaRepoModule module,
      Provider<PreferenceFlows> appConfigurationProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.configManagerProvider = configManagerProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  public static UserStateSource provideConfigRepository(WelsaNiaRepoModule instance,
      PreferenceFlows appConfiguration, ConfigManager configManager,
      MemberManager memberManager) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigRepository(appConfiguration, configManager, memberManager));
  }

  @Override
  public UserStateSource get() {
    // Java evaluates arguments left to right, so the providers resolve in this order, and if one
    // throws, the ones after it are not called.
    return provideConfigRepository(module, appConfigurationProvider.get(), configManagerProvider.get(), memberManagerProvider.get());
  }
}
