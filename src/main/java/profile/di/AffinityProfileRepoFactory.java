/*
 * Supplies a StickerRepository by resolving the profile service on each get() and passing it to
 * provideAffinityProfileRepository on the profile repository module.
 */
package profile.di;

import com.aa.swipe.network.domains.profile.repo.StickerRepository;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AffinityProfileRepoFactory implements Factory<StickerRepository> {
  private final Provider<ProfileService> affinityProfileServiceProvider;

  public AffinityProfileRepoFactory(
      Provider<ProfileService> affinityProfileServiceProvider) {
    this.affinityProfileServiceProvider = affinityProfileServiceProvider;
  }

  @Override
  public StickerRepository get() {
    return newInstance(affinityProfileServiceProvider.get());
  }

  public static StickerRepository newInstance(
      ProfileService affinityProfileService) {
    // Fails with NullPointerException if the module method returns null instead of a repository.
    return Preconditions.checkNotNullFromProvides(ProfileRepositoryModule.INSTANCE.provideAffinityProfileRepository(affinityProfileService));
  }
}
