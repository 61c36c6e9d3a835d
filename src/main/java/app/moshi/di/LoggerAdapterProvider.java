/*
 * Supplies the JSON adapter returned by MoshiModule's provideUTCDateAdapter. It resolves a Logger
 * from the injected provider on each get() call and rejects a null adapter with a
 * NullPointerException.
 */
package app.moshi.di;

import app.logging.Logger;

import app.moshi.adapter.JsonAdapter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoggerAdapterProvider implements Factory {
  private final Provider<Logger> loggerProvider;

  public LoggerAdapterProvider(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static JsonAdapter<?> provide(Logger logger) {
    return Preconditions.checkNotNullFromProvides(MoshiModule.INSTANCE.provideUTCDateAdapter(logger));
  }

  @Override
  public JsonAdapter<?> get() {
    return provide(loggerProvider.get());
  }
}
