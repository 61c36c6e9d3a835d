package app.di.core;

import app.session.state.SubscriptionSource;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import fo.d_2;
import fo.e_2;

/**
 * Adapts a ProfileRepository into a SubscriptionSource. NetworkSourceFactory also takes a
 * ProfileRepository provider.
 */
public final class ProfileRepositoryFactory implements e_2<SubscriptionSource> {
  private final WelsaNiaRepoModule module;

  private final e_2<ProfileRepository> affinityProfileRepoProvider;

  public ProfileRepositoryFactory(WelsaNiaRepoModule module,
      e_2<ProfileRepository> affinityProfileRepoProvider) {
    this.module = module;
    this.affinityProfileRepoProvider = affinityProfileRepoProvider;
  }

  public static SubscriptionSource provideProfileRepository(WelsaNiaRepoModule instance,
      ProfileRepository affinityProfileRepo) {
    return d_2.c(instance.provideProfileRepository(affinityProfileRepo));
  }

  /**
   * The repository is fetched anew on each call.
   */
  @Override
  public SubscriptionSource get() {
    return provideProfileRepository(module, affinityProfileRepoProvider.get());
  }
}
