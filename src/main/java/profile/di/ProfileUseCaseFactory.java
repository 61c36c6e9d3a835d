/*
 * Supplies the account-creation-time use case by passing the profile repository provider,
 * unresolved, to provideProfileLoadUseCase on the use case module.
 */
package profile.di;

import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.domains.profile.usecase.GetAccountCreationTimeUseCase;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileUseCaseFactory implements Factory<GetAccountCreationTimeUseCase> {
  private final Provider<ProfileRepository> profileRepoProvider;

  public ProfileUseCaseFactory(Provider<ProfileRepository> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public GetAccountCreationTimeUseCase get() {
    // get() never resolves the repository itself; the module receives the provider and chooses
    // when to call it. A null result fails with NullPointerException.
    return newInstance(profileRepoProvider);
  }

  public static GetAccountCreationTimeUseCase newInstance(
      Provider<ProfileRepository> profileRepoProvider) {
    return Preconditions.checkNotNullFromProvides(ProfileUseCaseModule.INSTANCE.provideProfileLoadUseCase(profileRepoProvider));
  }
}
