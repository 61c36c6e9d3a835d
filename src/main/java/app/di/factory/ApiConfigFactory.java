package app.di.factory;

import com.aa.swipe.api.config.ApiConfig;

import app.remoteconfig.RemoteConfig;
import app.scope.ScopeManager;

public final class ApiConfigFactory implements fo.e_2<ApiConfig> {
  private final fo.e_2<ScopeManager> scopeProvider;

  private final fo.e_2<RemoteConfig> remoteConfigProvider;

  public ApiConfigFactory(fo.e_2<ScopeManager> scopeProvider,
      fo.e_2<RemoteConfig> remoteConfigProvider) {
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
    return fo.d_2.c(RepositoryModule.INSTANCE.provideApiConfig(scopeManager, remoteConfig));
  }
}
