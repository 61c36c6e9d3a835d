package com.aa.swipe.core.ioc;

import fo.d_2;
import fo.e_2;
import app.logging.dispatch.LogDispatcher;
import app.logging.Logger;

public final class LoggerFactory implements e_2 {
  private final e_2<LogDispatcher> loggerProvider;

  public LoggerFactory(e_2<LogDispatcher> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * Resolves the dispatcher, then wraps it in a Logger through the module.
   */
  public static Logger provideLogger(LogDispatcher logDispatcher) {
    return d_2.c(AppProvidersModule.INSTANCE.provideLogger(logDispatcher));
  }

  @Override
  public Logger get() {
    return provideLogger(loggerProvider.get());
  }
}
