/*
 * Wraps a network-layer StreaksRepository into a streaks.StreaksRepository through
 * RepositoryModule.provideStreaksRepository.
 */
package app.di.factory;


import streaks.StreaksRepository;

public final class StreaksRepositoryFactory implements dagger.internal.Factory<StreaksRepository> {
  /**
   * Two distinct types share the name StreaksRepository. The imported one is the produced type, so
   * the service type taken as input is written fully qualified to avoid the clash.
   */
  private final dagger.internal.Provider<com.aa.swipe.network.domains.streaks.service.StreaksRepository> streaksServiceProvider;

  public StreaksRepositoryFactory(dagger.internal.Provider<com.aa.swipe.network.domains.streaks.service.StreaksRepository> streaksServiceProvider) {
    this.streaksServiceProvider = streaksServiceProvider;
  }

  @Override
  public StreaksRepository get() {
    return proxyProvideStreaksRepository(streaksServiceProvider.get());
  }

  public static StreaksRepository proxyProvideStreaksRepository(com.aa.swipe.network.domains.streaks.service.StreaksRepository streaksService) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideStreaksRepository(streaksService));
  }
}
