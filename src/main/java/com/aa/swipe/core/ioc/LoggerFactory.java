/*
 * Wraps a LogDispatcher into the Logger handed out by dependency injection. get obtains the
 * dispatcher from its provider and passes it to AppProvidersModule.provideLogger, and
 * checkNotNullFromProvides turns a null result into an exception.
 */
package com.aa.swipe.core.ioc;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.logging.dispatch.LogDispatcher;
import app.logging.Logger;

public final class LoggerFactory implements Factory {
  private final Provider<LogDispatcher> loggerProvider;

  public LoggerFactory(Provider<LogDispatcher> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static Logger provideLogger(LogDispatcher logDispatcher) {
    return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideLogger(logDispatcher));
  }

  @Override
  public Logger get() {
    return provideLogger(loggerProvider.get());
  }
}
