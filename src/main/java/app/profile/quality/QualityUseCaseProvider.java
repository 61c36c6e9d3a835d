package app.profile.quality;

import scope.ScopeManager;

import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.network.domains.analytics.service.AnalyticsService;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.profile.quality.domain.ProfileQualityRepository;

import fo.d_2;
import fo.e_2;

/**
 * Supplies a ProfileQualityRepository that ProfileQualityFactory builds from four dependency
 * sources.
 */
public final class QualityUseCaseProvider implements e_2 {
  private final e_2<ScopeManager> scopeProvider;

  private final e_2<ProfileService> serviceProvider;

  private final e_2<AnalyticsService> analyticsProvider;

  private final e_2<PreferenceFlows> appConfigurationProvider;

  public QualityUseCaseProvider(e_2<ScopeManager> scopeProvider,
      e_2<ProfileService> serviceProvider, e_2<AnalyticsService> analyticsProvider,
      e_2<PreferenceFlows> appConfigurationProvider) {
    this.scopeProvider = scopeProvider;
    this.serviceProvider = serviceProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  /**
   * Static, so the repository can be built without an instance of this class. The factory result
   * passes through d_2.c before it is returned.
   */
  public static ProfileQualityRepository provide(ScopeManager scope,
      Bo.a_2<ProfileService> service, Bo.a_2<AnalyticsService> analytics,
      PreferenceFlows appConfiguration) {
    return d_2.c(ProfileQualityFactory.INSTANCE.create(scope, service, analytics, appConfiguration));
  }

  @Override
  public ProfileQualityRepository get() {
    // Scope and configuration are resolved here, but the service and analytics sources go to the
    // factory unresolved. This class keeps no instance, so every call builds anew.
    return provide(scopeProvider.get(), serviceProvider, analyticsProvider, appConfigurationProvider.get());
  }
}
