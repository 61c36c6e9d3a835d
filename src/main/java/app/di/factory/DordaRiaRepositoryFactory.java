/*
 * Creates a DordaRiaRepository by passing a CurrentInterestService, taken from its provider, to
 * RepositoryModule.provideDordaRiaRepository. The static method can also be called directly by
 * code that already holds a service.
 */
package app.di.factory;

import com.aa.swipe.network.domains.dordaria.service.CurrentInterestService;
import app.dordaria.DordaRiaRepository;

public final class DordaRiaRepositoryFactory implements dagger.internal.Factory<DordaRiaRepository> {
  /**
   * The field is named for a dordaRia service, but the type it yields is CurrentInterestService.
   */
  private final dagger.internal.Provider<CurrentInterestService> dordaRiaServiceProvider;

  public DordaRiaRepositoryFactory(
      dagger.internal.Provider<CurrentInterestService> dordaRiaServiceProvider) {
    this.dordaRiaServiceProvider = dordaRiaServiceProvider;
  }

  @Override
  public DordaRiaRepository get() {
    return proxyProvideDordaRiaRepository(dordaRiaServiceProvider.get());
  }

  public static DordaRiaRepository proxyProvideDordaRiaRepository(
      CurrentInterestService dordaRiaService) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDordaRiaRepository(dordaRiaService));
  }
}
