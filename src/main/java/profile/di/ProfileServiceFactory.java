/*
 * Supplies ProfileService2 by resolving the service registry on each get() and handing it to
 * getProfileService on the profile service module.
 */
package profile.di;

import app.registry.ServiceRegistry;
import com.aa.swipe.network.domains.profile.service.ProfileService2;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileServiceFactory implements Factory<ProfileService2> {
  private final Provider<ServiceRegistry> networkClientProvider;

  public ProfileServiceFactory(Provider<ServiceRegistry> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public ProfileService2 get() {
    return newInstance(networkClientProvider.get());
  }

  public static ProfileService2 newInstance(ServiceRegistry networkClient) {
    // A null from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProfileServiceModule.INSTANCE.getProfileService(networkClient));
  }
}
