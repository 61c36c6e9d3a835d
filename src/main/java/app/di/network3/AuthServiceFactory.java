/*
 * Provides an AuthService by resolving a ServiceRegistry and passing it to
 * AuthModule.getAuthService. The static method makes the same call for a registry already in hand.
 */
package app.di.network3;

import com.aa.swipe.network.domains.auth.service.AuthService;
import app.registry.ServiceRegistry;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthServiceFactory implements Provider<AuthService> {
  private final Provider<ServiceRegistry> networkClientProvider;

  public AuthServiceFactory(Provider<ServiceRegistry> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public AuthService get() {
    return provideAuthService(networkClientProvider.get());
  }

  public static AuthService provideAuthService(ServiceRegistry networkClient) {
    // Throws NullPointerException if getAuthService returns null.
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.getAuthService(networkClient));
  }
}
