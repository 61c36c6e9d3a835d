package profile.di;

import app.registry.ServiceRegistry;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import fo.d_2;
import fo.e_2;

public final class AffinityServiceFactory implements e_2<ProfileService> {
  private final e_2<ServiceRegistry> networkClientProvider;

  public AffinityServiceFactory(e_2<ServiceRegistry> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public ProfileService get() {
    return newInstance(networkClientProvider.get());
  }

  public static ProfileService newInstance(ServiceRegistry networkClient) {
    return d_2.c(AffinityProfileServiceModule.INSTANCE.getAffinityProfileService(networkClient));
  }
}
