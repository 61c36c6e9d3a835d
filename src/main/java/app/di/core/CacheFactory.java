package app.di.core;

import app.cache.CacheAdapter;
import fo.d_2;
import fo.e_2;

public final class CacheFactory implements e_2<CacheAdapter<?>> {
  private final WelsaNiaModule module;

  public CacheFactory(WelsaNiaModule module) {
    this.module = module;
  }

  /**
   * Delegates to provideTransferDecisionAdapter. The adapter's type argument is not fixed here, so
   * callers see CacheAdapter<?>.
   */
  public static CacheAdapter<?> provideCache(WelsaNiaModule instance) {
    return d_2.c(instance.provideTransferDecisionAdapter());
  }

  @Override
  public CacheAdapter<?> get() {
    return provideCache(module);
  }
}
