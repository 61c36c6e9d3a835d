/*
 * Supplies the AuthInterceptor binding. get() resolves a TokenRepository, a NetworkConfig and an
 * AppIdProvider, and create() passes them to OkHttpModule.createRequestInterceptor.
 */
package com.aa.swipe.network.di.okhttp;

import app.network.auth.AuthInterceptor;
import com.aa.swipe.network.id.AppIdProvider;
import app.network2.NetworkConfig;
import token.TokenRepository;

public final class OkHttpConfigFactory implements dagger.internal.Factory<AuthInterceptor> {
  private final dagger.internal.Provider<TokenRepository> credentialsManagerProvider;

  private final dagger.internal.Provider<NetworkConfig> networkConfigProvider;

  private final dagger.internal.Provider<AppIdProvider> appIdProvider;

  public OkHttpConfigFactory(dagger.internal.Provider<TokenRepository> credentialsManagerProvider,
      dagger.internal.Provider<NetworkConfig> networkConfigProvider, dagger.internal.Provider<AppIdProvider> appIdProvider) {
    this.credentialsManagerProvider = credentialsManagerProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.appIdProvider = appIdProvider;
  }

  public static AuthInterceptor create(TokenRepository credentialsManager,
      NetworkConfig networkConfig, AppIdProvider appId) {
    // The three dependencies are positional and must match createRequestInterceptor's parameter
    // order. A null interceptor from the module becomes a NullPointerException here instead of
    // being handed out as the binding.
    return dagger.internal.Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.createRequestInterceptor(credentialsManager, networkConfig, appId));
  }

  @Override
  public AuthInterceptor get() {
    return create(credentialsManagerProvider.get(), networkConfigProvider.get(), appIdProvider.get());
  }
}
