package app.di.factory;

import com.aa.swipe.api.config.ApiConfig;

import app.remoteconfig.RemoteConfig;
import scope.ScopeManager;

public final class ApiConfigFactory implements dagger.internal.Factory<ApiConfig> {
  private final dagger.internal.Provider<ScopeManager> scopeProvider;

  private final dagger.internal.Provider<RemoteConfig> remoteConfigProvider;

  public ApiConfigFactory(dagger.internal.Provider<ScopeManager> scopeProvider,
      dagger.internal.Provider<RemoteConfig> remoteConfigProvider) {
    this.scopeProvider = scopeProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ApiConfig get() {
    // Scope, then remote config, are fetched on every call. Nothing is cached, so the module gets
    // the providers' current values each time.
    return proxyProvideApiConfig(scopeProvider.get(), remoteConfigProvider.get());
  }

  public static ApiConfig proxyProvideApiConfig(ScopeManager scopeManager,
      RemoteConfig remoteConfig) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideApiConfig(scopeManager, remoteConfig));
  }
}
