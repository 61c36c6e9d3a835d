/*
 * Produces an ApiConfig from a ScopeManager and a FirebaseRemoteConfig by calling
 * RepositoryModule.provideApiConfig. get() pulls both values from their providers on each call,
 * and the static method fails on a null result.
 */
package app.di.factory;

import com.aa.swipe.api.config.ApiConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import scope.ScopeManager;

public final class ApiConfigFactory implements dagger.internal.Factory<ApiConfig> {
  private final dagger.internal.Provider<ScopeManager> scopeProvider;

  private final dagger.internal.Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public ApiConfigFactory(dagger.internal.Provider<ScopeManager> scopeProvider,
      dagger.internal.Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.scopeProvider = scopeProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ApiConfig get() {
    // Java evaluates arguments left to right, so the scope provider is read before the remote
    // config provider, matching the parameter order of the module method.
    return proxyProvideApiConfig(scopeProvider.get(), remoteConfigProvider.get());
  }

  public static ApiConfig proxyProvideApiConfig(ScopeManager scopeManager,
      FirebaseRemoteConfig remoteConfig) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideApiConfig(scopeManager, remoteConfig));
  }
}
