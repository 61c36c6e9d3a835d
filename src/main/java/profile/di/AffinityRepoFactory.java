package profile.di;

import com.aa.swipe.network.domains.profile.repo.AccountDeletionSurveyRepository;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import fo.d_2;
import fo.e_2;

public final class AffinityRepoFactory implements e_2<AccountDeletionSurveyRepository> {
  private final e_2<ProfileService> affinityServiceProvider;

  public AffinityRepoFactory(e_2<ProfileService> affinityServiceProvider) {
    this.affinityServiceProvider = affinityServiceProvider;
  }

  @Override
  public AccountDeletionSurveyRepository get() {
    return newInstance(affinityServiceProvider.get());
  }

  public static AccountDeletionSurveyRepository newInstance(
      ProfileService affinityService) {
    return d_2.c(ProfileRepositoryModule.INSTANCE.provideAffinityRepository(affinityService));
  }
}
