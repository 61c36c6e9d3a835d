package app.di;

import dagger.internal.Preconditions;

/**
 * Root of the router chain. It has no dependencies, and each get() calls
 * provideEvveTraRouter again.
 */
public final class PlaybookRouterFactory implements dagger.internal.Provider<EvveTraRouter> {
  @Override
  public EvveTraRouter get() {
    return providePlaybookRouter();
  }

  public static EvveTraRouter providePlaybookRouter() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEvveTraRouter());
  }
}
