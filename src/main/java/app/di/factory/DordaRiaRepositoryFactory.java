package app.di.factory;

import com.aa.swipe.network.domains.dordaria.service.CurrentInterestService;
import app.dordaria.DordaRiaRepository;

public final class DordaRiaRepositoryFactory implements fo.e_2<DordaRiaRepository> {
  private final fo.e_2<CurrentInterestService> dordaRiaServiceProvider;

  public DordaRiaRepositoryFactory(
      fo.e_2<CurrentInterestService> dordaRiaServiceProvider) {
    this.dordaRiaServiceProvider = dordaRiaServiceProvider;
  }

  @Override
  public DordaRiaRepository get() {
    // The provider is asked only here, never at construction, so building this factory never
    // triggers it.
    return proxyProvideDordaRiaRepository(dordaRiaServiceProvider.get());
  }

  /**
   * Static, so a caller with a service in hand can bypass the provider.
   */
  public static DordaRiaRepository proxyProvideDordaRiaRepository(
      CurrentInterestService dordaRiaService) {
    return fo.d_2.c(RepositoryModule.INSTANCE.provideDordaRiaRepository(dordaRiaService));
  }
}
