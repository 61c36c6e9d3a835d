/*
 * Supplies the account-deletion survey repository by resolving the profile service on each get()
 * and passing it to provideAffinityRepository on the profile repository module.
 */
package profile.di;

import com.aa.swipe.network.domains.profile.repo.AccountDeletionSurveyRepository;
import com.aa.swipe.network.domains.profile.service.ProfileService;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AffinityRepoFactory implements Factory<AccountDeletionSurveyRepository> {
  private final Provider<ProfileService> affinityServiceProvider;

  public AffinityRepoFactory(Provider<ProfileService> affinityServiceProvider) {
    this.affinityServiceProvider = affinityServiceProvider;
  }

  @Override
  public AccountDeletionSurveyRepository get() {
    return newInstance(affinityServiceProvider.get());
  }

  public static AccountDeletionSurveyRepository newInstance(
      ProfileService affinityService) {
    // A null from the module method is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProfileRepositoryModule.INSTANCE.provideAffinityRepository(affinityService));
  }
}
