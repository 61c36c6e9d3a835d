/*
 * Turns an AuthService into an AuthApi through AuthRepositoryFactory.createAuthRepository,
 * resolving the service afresh on each get().
 */
package app.di.network3;

import com.aa.swipe.network.domains.auth.service.AuthService;
import app.network.auth2.AuthApi;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthRepositoryFactory2 implements Provider<AuthApi> {
  private final Provider<AuthService> serviceProvider;

  public AuthRepositoryFactory2(Provider<AuthService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthRepository(serviceProvider.get());
  }

  public static AuthApi provideAuthRepository(AuthService service) {
    // A null from createAuthRepository surfaces here as a NullPointerException instead of a null
    // AuthApi reaching callers.
    return Preconditions.checkNotNullFromProvides(AuthRepositoryFactory.INSTANCE.createAuthRepository(service));
  }
}
