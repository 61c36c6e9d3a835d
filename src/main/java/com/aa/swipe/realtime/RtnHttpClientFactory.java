package com.aa.swipe.realtime;

import bp.k_2;
import bp.z_2;

import app.network2.NetworkConfig;
import app.logging.Logger;

import com.aa.swipe.rtn.service.websocket.AuthCookieInterceptor;

import fo.d_2;
import fo.e_2;

import qp.a_2;

import javax.net.ssl.X509TrustManager;

/**
 * Builds the z_2 client through RtnModule.createHttpClient from a connection pool, network config,
 * trust manager, websocket interceptor, logging interceptor and logger.
 */
public final class RtnHttpClientFactory implements e_2 {
    private final e_2<k_2> connectionPoolProvider;
    private final e_2<NetworkConfig> networkConfigProvider;
    private final e_2<X509TrustManager> trustManagerProvider;
    private final e_2<AuthCookieInterceptor> webSocketInterceptorProvider;
    private final e_2<a_2> httpLoggingInterceptorProvider;
    private final e_2<Logger> loggerProvider;

    public RtnHttpClientFactory(e_2<k_2> connectionPoolProvider, e_2<NetworkConfig> networkConfigProvider, e_2<X509TrustManager> trustManagerProvider, e_2<AuthCookieInterceptor> webSocketInterceptorProvider, e_2<a_2> httpLoggingInterceptorProvider, e_2<Logger> loggerProvider) {
        this.connectionPoolProvider = connectionPoolProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.trustManagerProvider = trustManagerProvider;
        this.webSocketInterceptorProvider = webSocketInterceptorProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Static so it can run without a factory instance. The built client passes through d_2.c
     * before it is returned.
     */
    public static z_2 provideRtnHttpClient(k_2 connectionPool, NetworkConfig networkConfig, X509TrustManager x509TrustManager, AuthCookieInterceptor authCookieInterceptor, a_2 httpLoggingInterceptor, Logger logger) {
        return d_2.c(RtnModule.INSTANCE.createHttpClient(connectionPool, networkConfig, x509TrustManager, authCookieInterceptor, httpLoggingInterceptor, logger));
    }

    @Override
    public z_2 get() {
        // Every provider, including the websocket interceptor, is resolved on each call. Each
        // get() therefore builds a new client from whatever those providers return at that moment.
        return provideRtnHttpClient(this.connectionPoolProvider.get(), this.networkConfigProvider.get(), this.trustManagerProvider.get(), this.webSocketInterceptorProvider.get(), this.httpLoggingInterceptorProvider.get(), this.loggerProvider.get());
    }
}
