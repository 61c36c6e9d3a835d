/*
 * Builds a UserBannedUseCase from a HomeRepository and PreferenceFlows through
 * AppModule.provideHomeFacade. get() resolves both providers, repository first, and forwards them
 * to the static method. That method's null check turns a null module result into a
 * NullPointerException.
 */
package app.di;

import app.home.HomeRepository;
import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.evvetra.home.domain.UserBannedUseCase;
import dagger.internal.Preconditions;

public final class HomeDomainFactory implements dagger.internal.Provider<UserBannedUseCase> {
  private final dagger.internal.Provider<HomeRepository> homeRepoProvider;

  private final dagger.internal.Provider<PreferenceFlows> appConfigurationProvider;

  public HomeDomainFactory(dagger.internal.Provider<HomeRepository> homeRepoProvider,
      dagger.internal.Provider<PreferenceFlows> appConfigurationProvider) {
    this.homeRepoProvider = homeRepoProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static UserBannedUseCase provideHomeDomain(HomeRepository homeRepo,
      PreferenceFlows appConfiguration) {
    // Calls through AppModule.INSTANCE, so no module object has to be passed into this factory.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHomeFacade(homeRepo, appConfiguration));
  }

  @Override
  public UserBannedUseCase get() {
    return provideHomeDomain(homeRepoProvider.get(), appConfigurationProvider.get());
  }
}
