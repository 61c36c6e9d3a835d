package app.di;

import app.navigation.PlaybookRouterAdapter;
import dagger.internal.Preconditions;

/**
 * Adapts EvveTraRouter into PlaybookRouterAdapter. PlaybookNavFactory draws on the same
 * router type, so both see one router only if the component scopes it.
 */
public final class PlaybookRouterAdapterFactory implements dagger.internal.Provider<PlaybookRouterAdapter> {
  private final dagger.internal.Provider<EvveTraRouter> evveTraRouterProvider;

  public PlaybookRouterAdapterFactory(
      dagger.internal.Provider<EvveTraRouter> evveTraRouterProvider) {
    this.evveTraRouterProvider = evveTraRouterProvider;
  }

  public static PlaybookRouterAdapter provideRouterAdapter(EvveTraRouter router) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEvveTraNavigator(router));
  }

  @Override
  public PlaybookRouterAdapter get() {
    return provideRouterAdapter(evveTraRouterProvider.get());
  }
}
