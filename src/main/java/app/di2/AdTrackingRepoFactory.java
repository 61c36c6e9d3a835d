package app.di2;

import com.aa.swipe.network.domains.adtracking.repo.AdTrackingRepo;
import com.aa.swipe.network.domains.adtracking.service.AdTrackingService;
import coroutines.ScopeManager;
import fo.d_2;
import fo.e_2;

/**
 * Builds an AdTrackingRepo from a ScopeManager and an AdTrackingService, each taken from its own
 * provider.
 */
public final class AdTrackingRepoFactory implements e_2<AdTrackingRepo> {
  private final e_2<ScopeManager> coroutineScopeManagerProvider;

  private final e_2<AdTrackingService> adTrackingServiceProvider;

  public AdTrackingRepoFactory(e_2<ScopeManager> coroutineScopeManagerProvider,
      e_2<AdTrackingService> adTrackingServiceProvider) {
    this.coroutineScopeManagerProvider = coroutineScopeManagerProvider;
    this.adTrackingServiceProvider = adTrackingServiceProvider;
  }

  @Override
  public AdTrackingRepo get() {
    return newInstance(coroutineScopeManagerProvider.get(), adTrackingServiceProvider.get());
  }

  public static AdTrackingRepo newInstance(ScopeManager coroutineScopeManager,
      AdTrackingService adTrackingService) {
    return d_2.c(AdTrackingRepositoryModule.INSTANCE.provideAdTrackingRepository(coroutineScopeManager, adTrackingService));
  }
}
