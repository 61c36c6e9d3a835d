/*
 * Returns a JSON adapter rather than an interceptor: the UTC date adapter from
 * InteractionAdapterModule.createUtcDateAdapter, built with the Logger that get() resolves.
 */
package app.network.di;

import app.logging.Logger;

public final class LoggingInterceptorFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider<Logger> networkLoggerProvider;

    public LoggingInterceptorFactory(dagger.internal.Provider<Logger> networkLoggerProvider) {
        this.networkLoggerProvider = networkLoggerProvider;
    }

    public static app.moshi.adapter.JsonAdapter<?> provideLoggingInterceptor(Logger logger) {
        // Throws NullPointerException if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(InteractionAdapterModule.INSTANCE.createUtcDateAdapter(logger));
    }

    @Override
    public app.moshi.adapter.JsonAdapter<?> get() {
        return provideLoggingInterceptor(networkLoggerProvider.get());
    }
}
