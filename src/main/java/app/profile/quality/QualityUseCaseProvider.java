/*
 * Builds the ProfileQualityRepository through ProfileQualityFactory's create, combining a
 * ScopeManager, profile and analytics services, and PreferenceFlows. The scope and preferences are
 * resolved each time get() runs. The two service providers are handed over unresolved, so this
 * factory creates neither service itself and the timing of their lookup is left to create.
 */
package app.profile.quality;

import scope.ScopeManager;

import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.network.domains.analytics.service.AnalyticsService;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.profile.quality.domain.ProfileQualityRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QualityUseCaseProvider implements Factory<ProfileQualityRepository> {
  private final Provider<ScopeManager> scopeProvider;

  private final Provider<ProfileService> serviceProvider;

  private final Provider<AnalyticsService> analyticsProvider;

  private final Provider<PreferenceFlows> appConfigurationProvider;

  public QualityUseCaseProvider(Provider<ScopeManager> scopeProvider,
      Provider<ProfileService> serviceProvider, Provider<AnalyticsService> analyticsProvider,
      Provider<PreferenceFlows> appConfigurationProvider) {
    // Stores the four providers without calling them, and nothing is resolved until get() runs.
    this.scopeProvider = scopeProvider;
    this.serviceProvider = serviceProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  /**
   * Static, so the repository can be built without an instance of this class. The factory result
   * passes through checkNotNullFromProvides before it is returned.
   */
  public static ProfileQualityRepository provide(ScopeManager scope,
      Provider<ProfileService> service, Provider<AnalyticsService> analytics,
      PreferenceFlows appConfiguration) {
    return Preconditions.checkNotNullFromProvides(ProfileQualityFactory.INSTANCE.create(scope, service, analytics, appConfiguration));
  }

  @Override
  public ProfileQualityRepository get() {
    // This class keeps no cached repository, so every get() resolves the scope and preferences
    // again and runs create again.
    return provide(scopeProvider.get(), serviceProvider, analyticsProvider, appConfigurationProvider.get());
  }
}
