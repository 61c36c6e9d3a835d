package com.aa.swipe.network.di.okhttp;

import app.network.auth.AuthInterceptor;
import com.aa.swipe.network.id.AppIdProvider;
import app.network2.NetworkConfig;
import token.TokenRepository;

/**
 * Supplies the AuthInterceptor built by OkHttpModule.createRequestInterceptor from the token
 * repository, network config and app id sources.
 */
public final class OkHttpConfigFactory implements fo.e_2<AuthInterceptor> {
  private final fo.e_2<TokenRepository> credentialsManagerProvider;

  private final fo.e_2<NetworkConfig> networkConfigProvider;

  private final fo.e_2<AppIdProvider> appIdProvider;

  public OkHttpConfigFactory(fo.e_2<TokenRepository> credentialsManagerProvider,
      fo.e_2<NetworkConfig> networkConfigProvider, fo.e_2<AppIdProvider> appIdProvider) {
    this.credentialsManagerProvider = credentialsManagerProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.appIdProvider = appIdProvider;
  }

  public static AuthInterceptor create(TokenRepository credentialsManager,
      NetworkConfig networkConfig, AppIdProvider appId) {
    return fo.d_2.c(OkHttpModule.INSTANCE.createRequestInterceptor(credentialsManager, networkConfig, appId));
  }

  @Override
  public AuthInterceptor get() {
    // Resolves all three providers on every call and invokes the module again, so nothing is
    // shared between calls.
    return create(credentialsManagerProvider.get(), networkConfigProvider.get(), appIdProvider.get());
  }
}
