/*
 * Builds the ad-tracking repository for the Dagger graph. Each get() call resolves a scope manager
 * and an ad-tracking service afresh from their providers and hands both to newInstance.
 * newInstance delegates to the repository module and rejects a null result.
 */
package app.di2;

import com.aa.swipe.network.domains.adtracking.repo.AdTrackingRepo;
import com.aa.swipe.network.domains.adtracking.service.AdTrackingService;
import scope.ScopeManager;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdTrackingRepoFactory implements Factory<AdTrackingRepo> {
  private final Provider<ScopeManager> coroutineScopeManagerProvider;

  private final Provider<AdTrackingService> adTrackingServiceProvider;

  public AdTrackingRepoFactory(Provider<ScopeManager> coroutineScopeManagerProvider,
      Provider<AdTrackingService> adTrackingServiceProvider) {
    this.coroutineScopeManagerProvider = coroutineScopeManagerProvider;
    this.adTrackingServiceProvider = adTrackingServiceProvider;
  }

  @Override
  public AdTrackingRepo get() {
    return newInstance(coroutineScopeManagerProvider.get(), adTrackingServiceProvider.get());
  }

  public static AdTrackingRepo newInstance(ScopeManager coroutineScopeManager,
      AdTrackingService adTrackingService) {
    // Throws NullPointerException if provideAdTrackingRepository returns null, so a caller never
    // receives a null repository.
    return Preconditions.checkNotNullFromProvides(AdTrackingRepositoryModule.INSTANCE.provideAdTrackingRepository(coroutineScopeManager, adTrackingService));
  }
}
