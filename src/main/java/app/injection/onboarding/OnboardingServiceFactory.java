/*
 * Assembles an OnboardingRepository from an OnboardingService and a NetworkConfig and passes both
 * to OnboardingModule's provideOnboardingRepository. Both inputs are pulled from their providers
 * on every get call. Nothing is cached, so repeated get calls repeat the module call with freshly
 * resolved inputs.
 */
package app.injection.onboarding;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.aa.swipe.network.domains.onboarding.service.OnboardingService;
import app.network2.NetworkConfig;
import app.onboarding.data.OnboardingRepository;

public final class OnboardingServiceFactory implements Provider<OnboardingRepository> {
  private final Provider<OnboardingService> serviceProvider;

  private final Provider<NetworkConfig> networkConfigProvider;

  public OnboardingServiceFactory(Provider<OnboardingService> serviceProvider,
      Provider<NetworkConfig> networkConfigProvider) {
    this.serviceProvider = serviceProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  /**
   * Returns the repository built by the module. A null result throws NullPointerException through
   * Dagger's check.
   */
  public static OnboardingRepository createOnboardingService(OnboardingService service,
      NetworkConfig networkConfig) {
    return Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.provideOnboardingRepository(service, networkConfig));
  }

  @Override
  public OnboardingRepository get() {
    return createOnboardingService(serviceProvider.get(), networkConfigProvider.get());
  }
}
