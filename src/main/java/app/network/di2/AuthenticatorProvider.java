package app.network.di2;

import com.squareup.moshi.Moshi;

import okhttp3.Authenticator;

import app.logout.LogoutListener;
import app.network2.NetworkConfigSource;
import token.TokenRepository;

import com.aa.swipe.network.domains.auth.service.AuthService;

import fo.d_2;
import fo.e_2;

/**
 * Supplies the okhttp Authenticator from NetworkModule.
 */
public final class AuthenticatorProvider implements e_2 {
  private final e_2<AuthService> authServiceProvider;

  private final e_2<TokenRepository> credentialsManagerProvider;

  private final e_2<LogoutListener> sessionUseCaseProvider;

  private final e_2<NetworkConfigSource> networkConfigUpdaterProvider;

  private final e_2<Moshi> moshiProvider;

  public AuthenticatorProvider(e_2<AuthService> authServiceProvider,
      e_2<TokenRepository> credentialsManagerProvider,
      e_2<LogoutListener> sessionUseCaseProvider, e_2<NetworkConfigSource> networkConfigUpdaterProvider,
      e_2<Moshi> moshiProvider) {
    this.authServiceProvider = authServiceProvider;
    this.credentialsManagerProvider = credentialsManagerProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.networkConfigUpdaterProvider = networkConfigUpdaterProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * The auth service and Moshi arrive as sources and are passed on unresolved, so neither is
   * obtained while the Authenticator is built. The other three are already resolved.
   */
  public static Authenticator provide(Bo.a_2<AuthService> authService,
      TokenRepository credentialsManager, LogoutListener sessionUseCase,
      NetworkConfigSource networkConfigUpdater, Bo.a_2<Moshi> moshi) {
    return d_2.c(NetworkModule.INSTANCE.provideAuthenticator(authService, credentialsManager, sessionUseCase, networkConfigUpdater, moshi));
  }

  @Override
  public Authenticator get() {
    // Passes authServiceProvider and moshiProvider themselves rather than their get() results.
    return provide(authServiceProvider, credentialsManagerProvider.get(), sessionUseCaseProvider.get(), networkConfigUpdaterProvider.get(), moshiProvider);
  }
}
