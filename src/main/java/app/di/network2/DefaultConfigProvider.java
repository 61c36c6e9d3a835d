/*
 * Stateless factory that returns NotifyAdapters.INSTANCE.digestFrequencyAdapter() on every get()
 * and throws a NullPointerException if that adapter is null.
 */
package app.di.network2;

import app.moshi.adapter.JsonAdapter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultConfigProvider implements Factory {
  @Override
  public JsonAdapter<?> get() {
    return provideDefaultConfig();
  }

  public static JsonAdapter<?> provideDefaultConfig() {
    return Preconditions.checkNotNullFromProvides(NotifyAdapters.INSTANCE.digestFrequencyAdapter());
  }
}
