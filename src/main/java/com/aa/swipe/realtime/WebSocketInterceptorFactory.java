/*
 * Supplies an AuthCookieInterceptor, the same type RtnHttpClientFactory takes as its fourth
 * dependency. get() resolves the token repository, user id provider, app id provider and network
 * config and passes them to RtnModule.INSTANCE.createWebSocketInterceptor through the static
 * provideWebSocketInterceptor. Each get() builds a new interceptor.
 */
package com.aa.swipe.realtime;

import token.TokenRepository;

import app.network2.NetworkConfig;

import com.aa.swipe.network.id.AppIdProvider;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.rtn.service.websocket.AuthCookieInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebSocketInterceptorFactory implements Factory {
    /**
     * Holds a TokenRepository provider, and its value is the first argument of
     * createWebSocketInterceptor.
     */
    private final Provider<TokenRepository> credentialsManagerProvider;
    private final Provider<UserIdProvider> userIdProvider;
    private final Provider<AppIdProvider> appIdProvider;
    private final Provider<NetworkConfig> networkConfigProvider;

    public WebSocketInterceptorFactory(Provider<TokenRepository> credentialsManagerProvider, Provider<UserIdProvider> userIdProvider, Provider<AppIdProvider> appIdProvider, Provider<NetworkConfig> networkConfigProvider) {
        this.credentialsManagerProvider = credentialsManagerProvider;
        this.userIdProvider = userIdProvider;
        this.appIdProvider = appIdProvider;
        this.networkConfigProvider = networkConfigProvider;
    }

    public static AuthCookieInterceptor provideWebSocketInterceptor(TokenRepository tokenRepository, UserIdProvider userIdProvider, AppIdProvider appIdProvider, NetworkConfig networkConfig) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null instead
        // of an interceptor.
        return Preconditions.checkNotNullFromProvides(RtnModule.INSTANCE.createWebSocketInterceptor(tokenRepository, userIdProvider, appIdProvider, networkConfig));
    }

    @Override
    public AuthCookieInterceptor get() {
        return provideWebSocketInterceptor(this.credentialsManagerProvider.get(), this.userIdProvider.get(), this.appIdProvider.get(), this.networkConfigProvider.get());
    }
}
