/*
 * Assembles the WelsaniaBannerController from six inputs: the Application, plus values of the
 * types that ScopeFactory, ConfigRepositoryFactory, WelsaNiaRepositoryFactory,
 * ProfileRepositoryFactory and ConsentsRepositoryFactory produce. get() resolves all six providers
 * and passes the values to the static method. That method forwards them to the module's
 * provideWelsaNiaDomain and rejects a null result.
 */
package app.di.core;

import android.app.Application;
import app.coroutines.DispatcherProvider;
import app.session.state.ConfigSource;
import app.session.state.SubscriptionSource;
import app.session.state.UserStateSource;
import com.aa.swipe.welsania.domain.WelsaniaBannerController;
import com.aa.swipe.welsania.repos.transfer.WelsaNiaRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WelsaNiaDomainFactory implements Factory<WelsaniaBannerController> {
  private final WelsaNiaModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DispatcherProvider> scopeFactoryProvider;

  /**
   * The provider names follow the factories rather than the types: configRepoProvider yields a
   * UserStateSource, profileRepoProvider a SubscriptionSource and consentsRepoProvider a
   * ConfigSource.
   */
  private final Provider<UserStateSource> configRepoProvider;

  private final Provider<WelsaNiaRepository> welsaNiaRepositoryProvider;

  private final Provider<SubscriptionSource> profileRepoProvider;

  private final Provider<ConfigSource> consentsRepoProvider;

  public WelsaNiaDomainFactory(WelsaNiaModule module,
      Provider<Application> applicationProvider,
      Provider<DispatcherProvider> scopeFactoryProvider,
      Provider<UserStateSource> configRepoProvider,
      Provider<WelsaNiaRepository> welsaNiaRepositoryProvider,
      Provider<SubscriptionSource> profileRepoProvider,
      Provider<ConfigSource> consentsRepoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.scopeFactoryProvider = scopeFactoryProvider;
    this.configRepoProvider = configRepoProvider;
    this.welsaNiaRepositoryProvider = welsaNiaRepositoryProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.consentsRepoProvider = consentsRepoProvider;
  }

  public static WelsaniaBannerController provideWelsaNiaDomain(WelsaNiaModule instance,
      Application application, DispatcherProvider scopeFactory, UserStateSource configRepo,
      WelsaNiaRepository welsaNiaRepository, SubscriptionSource profileRepo,
      ConfigSource consentsRepo) {
    // The argument order must match the module method's parameters: application, dispatcher
    // provider, user state, repository, subscription source, config source.
    return Preconditions.checkNotNullFromProvides(instance.provideWelsaNiaDomain(application, scopeFactory, configRepo, welsaNiaRepository, profileRepo, consentsRepo));
  }

  @Override
  public WelsaniaBannerController get() {
    // The six providers are called left to right on every get(), and none of their results is kept
    // by this factory.
    return provideWelsaNiaDomain(module, applicationProvider.get(), scopeFactoryProvider.get(), configRepoProvider.get(), welsaNiaRepositoryProvider.get(), profileRepoProvider.get(), consentsRepoProvider.get());
  }
}
