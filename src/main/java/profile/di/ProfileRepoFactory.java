package profile.di;

import Bo.a_2;
import com.app.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.cards.StreamerLookup;
import com.aa.swipe.network.domains.config.service.AffinityConfigService;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import com.aa.swipe.network.domains.profile.service.ProfileService2;
import coroutines.ScopeManager;
import fo.d_2;
import fo.e_2;

/**
 * Assembles ProfileRepository from seven dependencies. The argument order in get must match
 * newInstance, which passes them to the module in the same order.
 */
public final class ProfileRepoFactory implements e_2<ProfileRepository> {
  private final e_2<MemberManager> memberManagerProvider;

  private final e_2<ScopeManager> scopeProvider;

  private final e_2<AffinityConfigService> configServiceProvider;

  private final e_2<PreferenceFlows> appConfigurationProvider;

  private final e_2<ProfileService> affinityProfileServiceProvider;

  private final e_2<ProfileService2> profileServiceProvider;

  private final e_2<StreamerLookup> liveStreamerRepoProvider;

  public ProfileRepoFactory(
      e_2<MemberManager> memberManagerProvider,
      e_2<ScopeManager> scopeProvider,
      e_2<AffinityConfigService> configServiceProvider,
      e_2<PreferenceFlows> appConfigurationProvider,
      e_2<ProfileService> affinityProfileServiceProvider,
      e_2<ProfileService2> profileServiceProvider,
      e_2<StreamerLookup> liveStreamerRepoProvider) {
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
    return newInstance(memberManagerProvider, scopeProvider.get(), configServiceProvider.get(), appConfigurationProvider.get(), affinityProfileServiceProvider.get(), profileServiceProvider.get(), liveStreamerRepoProvider.get());
  }

  /**
   * Apart from the first, these parameters are already resolved instances despite their Provider
   * suffix.
   */
  public static ProfileRepository newInstance(
      a_2<MemberManager> memberManagerProvider, ScopeManager scopeProvider,
      AffinityConfigService configServiceProvider, PreferenceFlows appConfigurationProvider,
      ProfileService affinityProfileServiceProvider, ProfileService2 profileServiceProvider,
      StreamerLookup liveStreamerRepoProvider) {
    return d_2.c(ProfileRepositoryModule.INSTANCE.provideProfileRepository(memberManagerProvider, scopeProvider, configServiceProvider, appConfigurationProvider, affinityProfileServiceProvider, profileServiceProvider, liveStreamerRepoProvider));
  }
}
