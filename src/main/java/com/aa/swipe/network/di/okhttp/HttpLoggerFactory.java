package com.aa.swipe.network.di.okhttp;

import app.logging.Logger;

/**
 * Every get() resolves the Logger and calls OkHttpModule.createLoggingInterceptor again; no result
 * is kept.
 */
public final class HttpLoggerFactory implements fo.e_2<qp.a_2> {
  private final fo.e_2<Logger> loggerProvider;

  public HttpLoggerFactory(fo.e_2<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static qp.a_2 create(Logger logger) {
    return fo.d_2.c(OkHttpModule.INSTANCE.createLoggingInterceptor(logger));
  }

  @Override
  public qp.a_2 get() {
    return create(loggerProvider.get());
  }
}
