package com.aa.swipe.realtime;

import Bo.a_2;

import Mn.t_2;

import bp.z_2;

import com.aa.swipe.analytics.domain.EventTrackingManager;

import fo.d_2;
import fo.e_2;

import rtnservice.RtnService;
import scope.ScopeManager;

/**
 * Builds an RtnService through RtnModule.createRtnEventHandler. Nothing is cached, so each get()
 * call builds a new service.
 */
public final class RtnAnalyticsFactory implements e_2 {
    private final e_2<z_2> clientProvider;
    private final e_2<ScopeManager> scopeManagerProvider;
    private final e_2<EventTrackingManager> eventTrackingManagerProvider;
    private final e_2<t_2> moshiProvider;

    public RtnAnalyticsFactory(e_2<z_2> clientProvider, e_2<ScopeManager> scopeManagerProvider, e_2<EventTrackingManager> eventTrackingManagerProvider, e_2<t_2> moshiProvider) {
        this.clientProvider = clientProvider;
        this.scopeManagerProvider = scopeManagerProvider;
        this.eventTrackingManagerProvider = eventTrackingManagerProvider;
        this.moshiProvider = moshiProvider;
    }

    public static RtnService provideRtnAnalytics(a_2<z_2> client, ScopeManager scopeManager, EventTrackingManager eventTrackingManager, t_2 moshi) {
        return d_2.c(RtnModule.INSTANCE.createRtnEventHandler(client, scopeManager, eventTrackingManager, moshi));
    }

    @Override
    public RtnService get() {
        // The client provider is passed unresolved to match the a_2 parameter. The other three
        // providers are resolved with get() on every call.
        return provideRtnAnalytics(this.clientProvider, this.scopeManagerProvider.get(), this.eventTrackingManagerProvider.get(), this.moshiProvider.get());
    }
}
