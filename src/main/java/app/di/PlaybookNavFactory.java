package app.di;

import app.navigation.PlaybookNav;
import dagger.internal.Preconditions;

/**
 * Exposes PlaybookNav from the same EvveTraRouter type that PlaybookRouterAdapterFactory
 * adapts. Whether the two share an instance depends on component scoping.
 */
public final class PlaybookNavFactory implements dagger.internal.Provider<PlaybookNav> {
  private final dagger.internal.Provider<EvveTraRouter> evveTraRouterProvider;

  public PlaybookNavFactory(dagger.internal.Provider<EvveTraRouter> evveTraRouterProvider) {
    this.evveTraRouterProvider = evveTraRouterProvider;
  }

  public static PlaybookNav providePlaybookNav(EvveTraRouter router) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEvveTraStateChanges(router));
  }

  @Override
  public PlaybookNav get() {
    return providePlaybookNav(evveTraRouterProvider.get());
  }
}
