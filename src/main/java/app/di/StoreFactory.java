/*
 * Exposes a DefaultStore as a Store through AppModule.provideStore. get() resolves the
 * DefaultStore on each call, and the static method throws a NullPointerException on a null result.
 */
package app.di;

import app.store.Store;
import dagger.internal.Preconditions;

public final class StoreFactory implements dagger.internal.Provider<Store> {
  private final dagger.internal.Provider<DefaultStore> storeProvider;

  public StoreFactory(dagger.internal.Provider<DefaultStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static Store provideStore(DefaultStore store) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideStore(store));
  }

  @Override
  public Store get() {
    return provideStore(storeProvider.get());
  }
}
