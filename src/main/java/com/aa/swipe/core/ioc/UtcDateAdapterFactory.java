package com.aa.swipe.core.ioc;

import com.aa.swipe.network.moshi.UTCDateAdapter;
import fo.d_2;
import fo.e_2;
import app.logging.Logger;

public final class UtcDateAdapterFactory implements e_2 {
  private final e_2<Logger> loggerProvider;

  public UtcDateAdapterFactory(e_2<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static UTCDateAdapter provideUtcDateAdapter(Logger logger) {
    return d_2.c(AppProvidersModule.INSTANCE.provideUtcDateAdapter(logger));
  }

  @Override
  public UTCDateAdapter get() {
    // Resolves the logger on every call, then builds the adapter through the static method.
    return provideUtcDateAdapter(loggerProvider.get());
  }
}
