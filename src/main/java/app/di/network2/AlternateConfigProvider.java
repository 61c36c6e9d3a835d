/*
 * Stateless factory that returns NotifyAdapters.INSTANCE.userNotificationTypeAdapter() on every
 * get() and throws a NullPointerException if that adapter is null.
 */
package app.di.network2;

import app.moshi.adapter.JsonAdapter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlternateConfigProvider implements Factory {
  @Override
  public JsonAdapter<?> get() {
    return provideAlternateConfig();
  }

  public static JsonAdapter<?> provideAlternateConfig() {
    return Preconditions.checkNotNullFromProvides(NotifyAdapters.INSTANCE.userNotificationTypeAdapter());
  }
}
