/*
 * Supplies the ad-tracking service by resolving the service registry from its provider on each
 * get() and passing it to the ad-tracking service module.
 */
package app.di2;

import app.registry.ServiceRegistry;
import com.aa.swipe.network.domains.adtracking.service.AdTrackingService;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdTrackingServiceFactory implements Factory<AdTrackingService> {
  private final Provider<ServiceRegistry> networkClientProvider;

  public AdTrackingServiceFactory(Provider<ServiceRegistry> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public AdTrackingService get() {
    return newInstance(networkClientProvider.get());
  }

  public static AdTrackingService newInstance(ServiceRegistry networkClient) {
    // A null from getAdTrackingService fails here with NullPointerException rather than reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(AdTrackingServiceModule.INSTANCE.getAdTrackingService(networkClient));
  }
}
