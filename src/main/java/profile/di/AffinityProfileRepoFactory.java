package profile.di;

import com.aa.swipe.network.domains.profile.repo.StickerRepository;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import fo.d_2;
import fo.e_2;

public final class AffinityProfileRepoFactory implements e_2<StickerRepository> {
  private final e_2<ProfileService> affinityProfileServiceProvider;

  public AffinityProfileRepoFactory(
      e_2<ProfileService> affinityProfileServiceProvider) {
    this.affinityProfileServiceProvider = affinityProfileServiceProvider;
  }

  @Override
  public StickerRepository get() {
    return newInstance(affinityProfileServiceProvider.get());
  }

  public static StickerRepository newInstance(
      ProfileService affinityProfileService) {
    return d_2.c(ProfileRepositoryModule.INSTANCE.provideAffinityProfileRepository(affinityProfileService));
  }
}
