/*
 * Builds the profile repository from seven dependencies and delegates construction to the profile
 * repository module. Six of them are resolved when get() runs: the scope manager, the config
 * service, the preference flows, both profile services and the streamer lookup. The member manager
 * is passed as its provider, so the module decides when to obtain it. The result is checked for
 * null before it is returned.
 */
package profile.di;

import com.aa.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.cards.StreamerLookup;
import com.aa.swipe.network.domains.config.service.AffinityConfigService;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.network.domains.profile.service.ProfileService2;
import scope.ScopeManager;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileRepoFactory implements Factory<ProfileRepository> {
  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ScopeManager> scopeProvider;

  private final Provider<AffinityConfigService> configServiceProvider;

  private final Provider<PreferenceFlows> appConfigurationProvider;

  private final Provider<ProfileService> affinityProfileServiceProvider;

  /**
   * This is a separate type from the ProfileService provider above, and both are passed on to the
   * module.
   */
  private final Provider<ProfileService2> profileServiceProvider;

  private final Provider<StreamerLookup> liveStreamerRepoProvider;

  public ProfileRepoFactory(
      Provider<MemberManager> memberManagerProvider,
      Provider<ScopeManager> scopeProvider,
      Provider<AffinityConfigService> configServiceProvider,
      Provider<PreferenceFlows> appConfigurationProvider,
      Provider<ProfileService> affinityProfileServiceProvider,
      Provider<ProfileService2> profileServiceProvider,
      Provider<StreamerLookup> liveStreamerRepoProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.scopeProvider = scopeProvider;
    this.configServiceProvider = configServiceProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.affinityProfileServiceProvider = affinityProfileServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.liveStreamerRepoProvider = liveStreamerRepoProvider;
  }

  @Override
  public ProfileRepository get() {
    // Arguments are evaluated left to right, so the scope manager is obtained first and the
    // streamer lookup last; memberManagerProvider is left unresolved.
    return newInstance(memberManagerProvider, scopeProvider.get(), configServiceProvider.get(), appConfigurationProvider.get(), affinityProfileServiceProvider.get(), profileServiceProvider.get(), liveStreamerRepoProvider.get());
  }

  /**
   * All but the first parameter are plain instances despite the Provider suffix in their names;
   * only memberManagerProvider is a Provider.
   */
  public static ProfileRepository newInstance(
      Provider<MemberManager> memberManagerProvider, ScopeManager scopeProvider,
      AffinityConfigService configServiceProvider, PreferenceFlows appConfigurationProvider,
      ProfileService affinityProfileServiceProvider, ProfileService2 profileServiceProvider,
      StreamerLookup liveStreamerRepoProvider) {
    // Throws NullPointerException if provideProfileRepository returns null.
    return Preconditions.checkNotNullFromProvides(ProfileRepositoryModule.INSTANCE.provideProfileRepository(memberManagerProvider, scopeProvider, configServiceProvider, appConfigurationProvider, affinityProfileServiceProvider, profileServiceProvider, liveStreamerRepoProvider));
  }
}
