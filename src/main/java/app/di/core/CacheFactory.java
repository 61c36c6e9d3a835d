/*
 * Supplies a CacheAdapter by delegating to the module's provideTransferDecisionAdapter, with
 * Dagger's not-null check on the result.
 */
package app.di.core;

import app.cache.CacheAdapter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CacheFactory implements Factory<CacheAdapter<?>> {
  private final WelsaNiaModule module;

  public CacheFactory(WelsaNiaModule module) {
    this.module = module;
  }

  public static CacheAdapter<?> provideCache(WelsaNiaModule instance) {
    // Can be called without a factory instance; a null from the module throws a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferDecisionAdapter());
  }

  @Override
  public CacheAdapter<?> get() {
    return provideCache(module);
  }
}
