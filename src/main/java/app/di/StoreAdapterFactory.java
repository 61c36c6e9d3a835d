/*
 * Adapts a LocaleTagProvider into a StoreAdapter via AppModule.provideLocaleProvider. get()
 * resolves the provider on each call, and the static method rejects a null result with a
 * NullPointerException.
 */
package app.di;

import app.locale.StoreAdapter;
import dagger.internal.Preconditions;

public final class StoreAdapterFactory implements dagger.internal.Provider<StoreAdapter> {
  private final dagger.internal.Provider<LocaleTagProvider> storeProvider;

  public StoreAdapterFactory(dagger.internal.Provider<LocaleTagProvider> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static StoreAdapter provideStoreAdapter(LocaleTagProvider store) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocaleProvider(store));
  }

  @Override
  public StoreAdapter get() {
    return provideStoreAdapter(storeProvider.get());
  }
}
