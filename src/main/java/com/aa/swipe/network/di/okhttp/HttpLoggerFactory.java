/*
 * Supplies an OkHttp HttpLoggingInterceptor built by OkHttpModule.createLoggingInterceptor from
 * the Logger that loggerProvider returns. get() resolves the logger on each call, and create()
 * throws if the module returns null.
 */
package com.aa.swipe.network.di.okhttp;

import app.logging.Logger;

public final class HttpLoggerFactory implements dagger.internal.Factory<okhttp3.logging.HttpLoggingInterceptor> {
  private final dagger.internal.Provider<Logger> loggerProvider;

  public HttpLoggerFactory(dagger.internal.Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static okhttp3.logging.HttpLoggingInterceptor create(Logger logger) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.createLoggingInterceptor(logger));
  }

  @Override
  public okhttp3.logging.HttpLoggingInterceptor get() {
    return create(loggerProvider.get());
  }
}
