package app.di.onboarding;

import app.registry.ServiceRegistry;
import com.aa.swipe.network.domains.onboarding.service.OnboardingService;
import fo.d_2;
import fo.e_2;

public final class OnboardingClientProvider implements e_2 {
  private final e_2<ServiceRegistry> networkClientProvider;

  public OnboardingClientProvider(e_2<ServiceRegistry> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public OnboardingService get() {
    // Resolves the registry on every get(), so each call gets whatever instance that provider
    // returns at that moment.
    return provideOnboardingClient(networkClientProvider.get());
  }

  public static OnboardingService provideOnboardingClient(
      ServiceRegistry networkClient) {
    return d_2.c(OnboardingServiceFactory.INSTANCE.getOnboardingService(networkClient));
  }
}
