/*
 * Resolves a ServiceRegistry and has OnboardingServiceFactory.INSTANCE.getOnboardingService pull
 * the OnboardingService out of it.
 */
package app.di.onboarding;

import app.registry.ServiceRegistry;
import com.aa.swipe.network.domains.onboarding.service.OnboardingService;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingClientProvider implements Factory {
  private final Provider<ServiceRegistry> networkClientProvider;

  public OnboardingClientProvider(Provider<ServiceRegistry> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public OnboardingService get() {
    // Each get() resolves the registry from its provider before the lookup runs, and this factory
    // keeps nothing between calls.
    return provideOnboardingClient(networkClientProvider.get());
  }

  public static OnboardingService provideOnboardingClient(
      ServiceRegistry networkClient) {
    // A null OnboardingService from the lookup makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(OnboardingServiceFactory.INSTANCE.getOnboardingService(networkClient));
  }
}
