/*
 * Builds the Moshi instance through MoshiModule's provideMoshi, giving it the set of extra JSON
 * adapters resolved from the injected set provider.
 */
package app.moshi.di;

import com.squareup.moshi.Moshi;

import java.util.Set;

import app.moshi.adapter.JsonAdapter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoshiBuilderProvider implements Factory {
  private final Provider<Set<JsonAdapter<?>>> extraAdaptersProvider;

  public MoshiBuilderProvider(Provider<Set<JsonAdapter<?>>> extraAdaptersProvider) {
    this.extraAdaptersProvider = extraAdaptersProvider;
  }

  public static Moshi provide(Set<JsonAdapter<?>> extraAdapters) {
    return Preconditions.checkNotNullFromProvides(MoshiModule.INSTANCE.provideMoshi(extraAdapters));
  }

  @Override
  public Moshi get() {
    // The set provider is queried on every call, and a null Moshi from provideMoshi throws a
    // NullPointerException.
    return provide(extraAdaptersProvider.get());
  }
}
