package com.aa.swipe.realtime;

import token.TokenRepository;

import app.network2.NetworkConfig;

import com.aa.swipe.network.id.AppIdProvider;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.rtn.service.websocket.AuthCookieInterceptor;

import fo.d_2;
import fo.e_2;

/**
 * Builds the AuthCookieInterceptor through RtnModule.createWebSocketInterceptor. Nothing is cached
 * here, so each get() call yields a newly built interceptor.
 */
public final class WebSocketInterceptorFactory implements e_2 {
    private final e_2<TokenRepository> credentialsManagerProvider;
    private final e_2<UserIdProvider> userIdProvider;
    private final e_2<AppIdProvider> appIdProvider;
    private final e_2<NetworkConfig> networkConfigProvider;

    public WebSocketInterceptorFactory(e_2<TokenRepository> credentialsManagerProvider, e_2<UserIdProvider> userIdProvider, e_2<AppIdProvider> appIdProvider, e_2<NetworkConfig> networkConfigProvider) {
        this.credentialsManagerProvider = credentialsManagerProvider;
        this.userIdProvider = userIdProvider;
        this.appIdProvider = appIdProvider;
        this.networkConfigProvider = networkConfigProvider;
    }

    public static AuthCookieInterceptor provideWebSocketInterceptor(TokenRepository tokenRepository, UserIdProvider userIdProvider, AppIdProvider appIdProvider, NetworkConfig networkConfig) {
        return d_2.c(RtnModule.INSTANCE.createWebSocketInterceptor(tokenRepository, userIdProvider, appIdProvider, networkConfig));
    }

    @Override
    public AuthCookieInterceptor get() {
        // All four providers are resolved on each call. The TokenRepository comes from the field
        // named credentialsManagerProvider.
        return provideWebSocketInterceptor(this.credentialsManagerProvider.get(), this.userIdProvider.get(), this.appIdProvider.get(), this.networkConfigProvider.get());
    }
}
