/*
 * Builds an AppConfigUseCase from a scope manager, a whole set of BaseAppConfigRepository values
 * and the remote config repository. get() resolves the three providers and passes them, with the
 * held module, to provideScopedAppConfigService. The static method lets code that already holds
 * the values skip the providers.
 */
package app.config.di2;

import scope.ScopeManager;

import com.aa.swipe.main.config.domain.AppConfigUseCase;
import com.app.swipe.main.config.repo.BaseAppConfigRepository;
import com.app.swipe.main.config.repo.RemoteConfigRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class AppConfigAggregateFactory implements Factory<AppConfigUseCase> {
  private final AppConfigModule module;

  private final Provider<ScopeManager> scopeProvider;

  /**
   * Yields a set, so the use case receives every contributed repository at once; an empty set is
   * passed on unchanged.
   */
  private final Provider<Set<BaseAppConfigRepository>> reposProvider;

  private final Provider<RemoteConfigRepository> appConfigurationProvider;

  public AppConfigAggregateFactory(AppConfigModule module, Provider<ScopeManager> scopeProvider,
      Provider<Set<BaseAppConfigRepository>> reposProvider,
      Provider<RemoteConfigRepository> appConfigurationProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.reposProvider = reposProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static AppConfigUseCase provideAppConfigAggregate(AppConfigModule module,
      ScopeManager scope, Set<BaseAppConfigRepository> repos,
      RemoteConfigRepository appConfiguration) {
    return Preconditions.checkNotNullFromProvides(module.provideScopedAppConfigService(scope, repos, appConfiguration));
  }

  @Override
  public AppConfigUseCase get() {
    // Providers are resolved left to right: scope, repository set, then remote config.
    return provideAppConfigAggregate(this.module, this.scopeProvider.get(), this.reposProvider.get(), this.appConfigurationProvider.get());
  }
}
