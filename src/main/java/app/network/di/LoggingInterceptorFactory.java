package app.network.di;

import app.logging.Logger;

public final class LoggingInterceptorFactory implements fo.e_2 {
    private final fo.e_2<Logger> networkLoggerProvider;

    public LoggingInterceptorFactory(fo.e_2<Logger> networkLoggerProvider) {
        this.networkLoggerProvider = networkLoggerProvider;
    }

    public static k8.a_2<?> provideLoggingInterceptor(Logger logger) {
        return fo.d_2.c(InteractionAdapterModule.INSTANCE.createUtcDateAdapter(logger));
    }

    @Override
    public k8.a_2<?> get() {
        // The logger is fetched on every call and handed to the module's UTC date adapter creator.
        return provideLoggingInterceptor(networkLoggerProvider.get());
    }
}
