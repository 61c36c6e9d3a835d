package profile.di;

import Bo.a_2;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.domains.profile.usecase.GetAccountCreationTimeUseCase;
import fo.d_2;
import fo.e_2;

public final class ProfileUseCaseFactory implements e_2<GetAccountCreationTimeUseCase> {
  private final e_2<ProfileRepository> profileRepoProvider;

  public ProfileUseCaseFactory(e_2<ProfileRepository> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public GetAccountCreationTimeUseCase get() {
    return newInstance(profileRepoProvider);
  }

  public static GetAccountCreationTimeUseCase newInstance(
      a_2<ProfileRepository> profileRepoProvider) {
    return d_2.c(ProfileUseCaseModule.INSTANCE.provideProfileLoadUseCase(profileRepoProvider));
  }
}
