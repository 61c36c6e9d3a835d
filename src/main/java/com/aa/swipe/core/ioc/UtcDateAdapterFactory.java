/*
 * Creates a UTCDateAdapter from the Logger its provider supplies. On each get call it delegates to
 * AppProvidersModule.provideUtcDateAdapter and throws through checkNotNullFromProvides rather than
 * returning null.
 */
package com.aa.swipe.core.ioc;

import com.aa.swipe.network.moshi.UTCDateAdapter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.logging.Logger;

public final class UtcDateAdapterFactory implements Factory {
  private final Provider<Logger> loggerProvider;

  public UtcDateAdapterFactory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static UTCDateAdapter provideUtcDateAdapter(Logger logger) {
    return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideUtcDateAdapter(logger));
  }

  @Override
  public UTCDateAdapter get() {
    return provideUtcDateAdapter(loggerProvider.get());
  }
}
