package app.di.core;

import android.app.Application;
import app.coroutines.DispatcherProvider;
import app.session.state.ConfigSource;
import app.session.state.SubscriptionSource;
import app.session.state.UserStateSource;
import com.aa.swipe.welsania.domain.WelsaniaBannerController;
import com.aa.swipe.welsania.repos.transfer.WelsaNiaRepository;
import fo.d_2;
import fo.e_2;

/**
 * Builds the banner controller from the module given at construction and six providers. All six
 * are resolved anew on each get().
 */
public final class WelsaNiaDomainFactory implements e_2<WelsaniaBannerController> {
  private final WelsaNiaModule module;

  private final e_2<Application> applicationProvider;

  private final e_2<DispatcherProvider> scopeFactoryProvider;

  private final e_2<UserStateSource> configRepoProvider;

  private final e_2<WelsaNiaRepository> welsaNiaRepositoryProvider;

  private final e_2<SubscriptionSource> profileRepoProvider;

  private final e_2<ConfigSource> consentsRepoProvider;

  /**
   * Field names do not match their types. configRepoProvider yields a UserStateSource,
   * profileRepoProvider a SubscriptionSource, consentsRepoProvider a ConfigSource, and
   * scopeFactoryProvider a DispatcherProvider. Wire them by type.
   */
  public WelsaNiaDomainFactory(WelsaNiaModule module,
      e_2<Application> applicationProvider,
      e_2<DispatcherProvider> scopeFactoryProvider,
      e_2<UserStateSource> configRepoProvider,
      e_2<WelsaNiaRepository> welsaNiaRepositoryProvider,
      e_2<SubscriptionSource> profileRepoProvider,
      e_2<ConfigSource> consentsRepoProvider) {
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
    return d_2.c(instance.provideWelsaNiaDomain(application, scopeFactory, configRepo, welsaNiaRepository, profileRepo, consentsRepo));
  }

  /**
   * Every call resolves all six providers in parameter order and keeps none of the results.
   */
  @Override
  public WelsaniaBannerController get() {
    return provideWelsaNiaDomain(module, applicationProvider.get(), scopeFactoryProvider.get(), configRepoProvider.get(), welsaNiaRepositoryProvider.get(), profileRepoProvider.get(), consentsRepoProvider.get());
  }
}
