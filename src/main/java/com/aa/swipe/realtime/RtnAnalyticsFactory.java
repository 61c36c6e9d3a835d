package com.aa.swipe.realtime;


import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import com.aa.swipe.analytics.domain.EventTrackingManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.media.MediaSource;
import scope.ScopeManager;

/**
 * Builds a MediaSource through RtnModule.createRtnEventHandler. Nothing is cached, so each get()
 * call builds a new service.
 */
public final class RtnAnalyticsFactory implements Factory {
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<ScopeManager> scopeManagerProvider;
    private final Provider<EventTrackingManager> eventTrackingManagerProvider;
    private final Provider<Moshi> moshiProvider;

    public RtnAnalyticsFactory(Provider<OkHttpClient> clientProvider, Provider<ScopeManager> scopeManagerProvider, Provider<EventTrackingManager> eventTrackingManagerProvider, Provider<Moshi> moshiProvider) {
        this.clientProvider = clientProvider;
        this.scopeManagerProvider = scopeManagerProvider;
        this.eventTrackingManagerProvider = eventTrackingManagerProvider;
        this.moshiProvider = moshiProvider;
    }

    public static MediaSource provideRtnAnalytics(Provider<OkHttpClient> client, ScopeManager scopeManager, EventTrackingManager eventTrackingManager, Moshi moshi) {
        return Preconditions.checkNotNullFromProvides(RtnModule.INSTANCE.createRtnEventHandler(client, scopeManager, eventTrackingManager, moshi));
    }

    @Override
    public MediaSource get() {
        // The client provider is passed unresolved to match the Provider parameter. The other three
        // providers are resolved with get() on every call.
        return provideRtnAnalytics(this.clientProvider, this.scopeManagerProvider.get(), this.eventTrackingManagerProvider.get(), this.moshiProvider.get());
    }
}
