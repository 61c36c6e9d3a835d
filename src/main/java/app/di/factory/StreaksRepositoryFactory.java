package app.di.factory;

import com.aa.swipe.network.domains.streaks.service.StreaksService;

import app.streaks.StreaksRepository;

public final class StreaksRepositoryFactory implements fo.e_2<StreaksRepository> {
  private final fo.e_2<StreaksService> streaksServiceProvider;

  public StreaksRepositoryFactory(fo.e_2<StreaksService> streaksServiceProvider) {
    this.streaksServiceProvider = streaksServiceProvider;
  }

  @Override
  public StreaksRepository get() {
    // The provider is asked on each call, so every call produces a fresh module call.
    return proxyProvideStreaksRepository(streaksServiceProvider.get());
  }

  /**
   * Static, so a caller with a service can bypass the provider.
   */
  public static StreaksRepository proxyProvideStreaksRepository(StreaksService streaksService) {
    return fo.d_2.c(RepositoryModule.INSTANCE.provideStreaksRepository(streaksService));
  }
}
