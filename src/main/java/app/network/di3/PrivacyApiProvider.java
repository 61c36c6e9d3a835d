package app.network.di3;

import app.registry.ServiceRegistry;

import com.aa.swipe.network.domains.privacy.service.PrivacyConsentRepository;

import fo.d_2;
import fo.e_2;

public final class PrivacyApiProvider implements e_2 {
  private final e_2<ServiceRegistry> networkClientProvider;

  public PrivacyApiProvider(e_2<ServiceRegistry> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  /**
   * The consent repository comes from the registry via PrivacyServiceModule. A fresh registry is
   * fetched on each get(), and nothing is kept between calls.
   */
  public static PrivacyConsentRepository provide(ServiceRegistry network) {
    return d_2.c(PrivacyServiceModule.INSTANCE.getPrivacyService(network));
  }

  @Override
  public PrivacyConsentRepository get() {
    return provide(networkClientProvider.get());
  }
}
