/*
 * Supplies the realtime OkHttpClient to the dependency graph. get() resolves six providers and
 * passes their values to the static provideRtnHttpClient, which leaves construction to
 * RtnModule.INSTANCE.createHttpClient. Nothing is cached here, so every get() call resolves all
 * six providers again and builds a new client.
 */
package com.aa.swipe.realtime;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import app.network2.NetworkConfig;
import app.logging.Logger;

import com.aa.swipe.rtn.service.websocket.AuthCookieInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import javax.net.ssl.X509TrustManager;

/**
 * Builds the OkHttpClient client through RtnModule.createHttpClient from a connection pool, network config,
 * trust manager, websocket interceptor, logging interceptor and logger.
 */
public final class RtnHttpClientFactory implements Factory {
    private final Provider<ConnectionPool> connectionPoolProvider;
    private final Provider<NetworkConfig> networkConfigProvider;
    private final Provider<X509TrustManager> trustManagerProvider;
    /**
     * Supplies an AuthCookieInterceptor, whose value becomes the fourth argument of
     * createHttpClient.
     */
    private final Provider<AuthCookieInterceptor> webSocketInterceptorProvider;
    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    private final Provider<Logger> loggerProvider;

    /**
     * Only stores the six providers, so the pool, config, trust manager, interceptors and logger
     * are not created until get() runs.
     */
    public RtnHttpClientFactory(Provider<ConnectionPool> connectionPoolProvider, Provider<NetworkConfig> networkConfigProvider, Provider<X509TrustManager> trustManagerProvider, Provider<AuthCookieInterceptor> webSocketInterceptorProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<Logger> loggerProvider) {
        this.connectionPoolProvider = connectionPoolProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.trustManagerProvider = trustManagerProvider;
        this.webSocketInterceptorProvider = webSocketInterceptorProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Static so it can run without a factory instance. The built client passes through Preconditions.c
     * before it is returned.
     */
    public static OkHttpClient provideRtnHttpClient(ConnectionPool connectionPool, NetworkConfig networkConfig, X509TrustManager x509TrustManager, AuthCookieInterceptor authCookieInterceptor, HttpLoggingInterceptor httpLoggingInterceptor, Logger logger) {
        // Dagger's checkNotNullFromProvides throws NullPointerException if createHttpClient
        // returns null, so a caller never receives a null client.
        return Preconditions.checkNotNullFromProvides(RtnModule.INSTANCE.createHttpClient(connectionPool, networkConfig, x509TrustManager, authCookieInterceptor, httpLoggingInterceptor, logger));
    }

    @Override
    public OkHttpClient get() {
        // Java evaluates the six get() calls left to right before provideRtnHttpClient runs, so a
        // provider that throws stops the build before createHttpClient is reached.
        return provideRtnHttpClient(this.connectionPoolProvider.get(), this.networkConfigProvider.get(), this.trustManagerProvider.get(), this.webSocketInterceptorProvider.get(), this.httpLoggingInterceptorProvider.get(), this.loggerProvider.get());
    }
}
