package profile.di;

import app.registry.ServiceRegistry;
import com.aa.swipe.network.domains.profile.service.ProfileService2;
import fo.d_2;
import fo.e_2;

public final class ProfileServiceFactory implements e_2<ProfileService2> {
  private final e_2<ServiceRegistry> networkClientProvider;

  public ProfileServiceFactory(e_2<ServiceRegistry> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public ProfileService2 get() {
    return newInstance(networkClientProvider.get());
  }

  public static ProfileService2 newInstance(ServiceRegistry networkClient) {
    return d_2.c(ProfileServiceModule.INSTANCE.getProfileService(networkClient));
  }
}
