/*
 * Supplies the ProfileService by resolving the service registry on each get() and handing it to
 * getAffinityProfileService on the affinity profile service module.
 */
package profile.di;

import app.registry.ServiceRegistry;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AffinityServiceFactory implements Factory<ProfileService> {
  private final Provider<ServiceRegistry> networkClientProvider;

  public AffinityServiceFactory(Provider<ServiceRegistry> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public ProfileService get() {
    return newInstance(networkClientProvider.get());
  }

  public static ProfileService newInstance(ServiceRegistry networkClient) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AffinityProfileServiceModule.INSTANCE.getAffinityProfileService(networkClient));
  }
}
