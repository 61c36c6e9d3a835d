/*
 * Turns an AffinityLocationRepository into an AffinityLocationStore through AppModule.INSTANCE.
 * get() resolves the repository again on each call, and the static method rejects a null result.
 */
package app.di;

import app.location.AffinityLocationStore;
import com.aa.swipe.evvetra.home.repo.AffinityLocationRepository;
import dagger.internal.Preconditions;

public final class AffinityLocationFactory implements dagger.internal.Provider<AffinityLocationStore> {
  /**
   * Yields the AffinityLocationRepository, not the store; the store is built from it in
   * provideAffinityLocationStore.
   */
  private final dagger.internal.Provider<AffinityLocationRepository> affinityLocationStoreProvider;

  public AffinityLocationFactory(
      dagger.internal.Provider<AffinityLocationRepository> affinityLocationStoreProvider) {
    this.affinityLocationStoreProvider = affinityLocationStoreProvider;
  }

  public static AffinityLocationStore provideAffinityLocationStore(
      AffinityLocationRepository affinityLocationStore) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAffinityLocationStore(affinityLocationStore));
  }

  @Override
  public AffinityLocationStore get() {
    return provideAffinityLocationStore(affinityLocationStoreProvider.get());
  }
}
