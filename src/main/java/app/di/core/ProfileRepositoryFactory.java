/*
 * Produces a SubscriptionSource from a ProfileRepository through the repo module's
 * provideProfileRepository. get() resolves the repository on each call, and the static method
 * rejects a null result.
 */
package app.di.core;

import app.session.state.SubscriptionSource;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileRepositoryFactory implements Factory<SubscriptionSource> {
  private final WelsaNiaRepoModule module;

  private final Provider<ProfileRepository> affinityProfileRepoProvider;

  public ProfileRepositoryFactory(WelsaNiaRepoModule module,
      Provider<ProfileRepository> affinityProfileRepoProvider) {
    this.module = module;
    this.affinityProfileRepoProvider = affinityProfileRepoProvider;
  }

  public static SubscriptionSource provideProfileRepository(WelsaNiaRepoModule instance,
      ProfileRepository affinityProfileRepo) {
    // The factory is typed as SubscriptionSource, so the module method's return type must be
    // assignable to it; the not-null check throws if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(affinityProfileRepo));
  }

  @Override
  public SubscriptionSource get() {
    return provideProfileRepository(module, affinityProfileRepoProvider.get());
  }
}
