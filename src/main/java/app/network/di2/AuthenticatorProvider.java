/*
 * Produces the OkHttp Authenticator through NetworkModule's provideAuthenticator from an auth
 * service, a token repository, a logout listener, a network config source and Moshi. get()
 * resolves the token repository, logout listener and config source immediately. It passes the
 * AuthService and Moshi providers unresolved, so this factory never creates either of those two
 * itself.
 */
package app.network.di2;

import com.squareup.moshi.Moshi;

import okhttp3.Authenticator;

import app.logout.LogoutListener;
import app.network2.NetworkConfigSource;
import token.TokenRepository;

import com.aa.swipe.network.domains.auth.service.AuthService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticatorProvider implements Factory {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<TokenRepository> credentialsManagerProvider;

  private final Provider<LogoutListener> sessionUseCaseProvider;

  private final Provider<NetworkConfigSource> networkConfigUpdaterProvider;

  private final Provider<Moshi> moshiProvider;

  public AuthenticatorProvider(Provider<AuthService> authServiceProvider,
      Provider<TokenRepository> credentialsManagerProvider,
      Provider<LogoutListener> sessionUseCaseProvider, Provider<NetworkConfigSource> networkConfigUpdaterProvider,
      Provider<Moshi> moshiProvider) {
    this.authServiceProvider = authServiceProvider;
    this.credentialsManagerProvider = credentialsManagerProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.networkConfigUpdaterProvider = networkConfigUpdaterProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * The mixed parameter types mirror get(): plain values for the three resolved dependencies and
   * javax.inject providers for the two deferred ones. A null Authenticator throws a
   * NullPointerException.
   */
  public static Authenticator provide(javax.inject.Provider<AuthService> authService,
      TokenRepository credentialsManager, LogoutListener sessionUseCase,
      NetworkConfigSource networkConfigUpdater, javax.inject.Provider<Moshi> moshi) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthenticator(authService, credentialsManager, sessionUseCase, networkConfigUpdater, moshi));
  }

  @Override
  public Authenticator get() {
    return provide(authServiceProvider, credentialsManagerProvider.get(), sessionUseCaseProvider.get(), networkConfigUpdaterProvider.get(), moshiProvider);
  }
}
