package app.di2;

import app.registry.ServiceRegistry;
import com.aa.swipe.network.domains.adtracking.service.AdTrackingService;
import fo.d_2;
import fo.e_2;

public final class AdTrackingServiceFactory implements e_2<AdTrackingService> {
  private final e_2<ServiceRegistry> networkClientProvider;

  public AdTrackingServiceFactory(e_2<ServiceRegistry> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public AdTrackingService get() {
    return newInstance(networkClientProvider.get());
  }

  public static AdTrackingService newInstance(ServiceRegistry networkClient) {
    return d_2.c(AdTrackingServiceModule.INSTANCE.getAdTrackingService(networkClient));
  }
}
