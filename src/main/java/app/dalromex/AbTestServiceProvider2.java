package app.dalromex;

import app.registry.ServiceRegistry;

import com.aa.swipe.network.domains.dalromex.service.ABTestService;

import fo.d_2;
import fo.e_2;

public final class AbTestServiceProvider2 implements e_2 {
  private final e_2<ServiceRegistry> networkClientProvider;

  public AbTestServiceProvider2(e_2<ServiceRegistry> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  /**
   * The A/B test service is obtained through the given ServiceRegistry. One registry is fetched
   * per get(), and nothing is cached here.
   */
  public static ABTestService provide(ServiceRegistry network) {
    return d_2.c(AbTestServiceProvider.INSTANCE.getAbTestService(network));
  }

  @Override
  public ABTestService get() {
    return provide(networkClientProvider.get());
  }
}
