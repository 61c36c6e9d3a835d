package com.aa.swipe.realtime;

import Bo.a_2;

import Mn.t_2;

import android.content.Context;

import com.aa.swipe.network.domains.counts.provider.CountsRepository;
import com.aa.swipe.session.manager.SessionManager;

import fo.d_2;
import fo.e_2;

import rtnservice.RtnService;
import scope.ScopeManager;

import java.util.Map;

/**
 * Builds an RtnManager through RtnModule.createRtnService. No result is kept in this class, so
 * every get() call resolves the providers again and builds a new manager.
 */
public final class RtnServicesFactory implements e_2 {
    private final e_2<Context> contextProvider;
    private final e_2<ScopeManager> scopeManagerProvider;
    private final e_2<SessionManager> sessionManagerProvider;
    private final e_2<Map<RtnServiceType, RtnService>> servicesProvider;
    private final e_2<CountsRepository> affinityCountsProvider;
    private final e_2<t_2> moshiProvider;

    public RtnServicesFactory(e_2<Context> contextProvider, e_2<ScopeManager> scopeManagerProvider, e_2<SessionManager> sessionManagerProvider, e_2<Map<RtnServiceType, RtnService>> servicesProvider, e_2<CountsRepository> affinityCountsProvider, e_2<t_2> moshiProvider) {
        this.contextProvider = contextProvider;
        this.scopeManagerProvider = scopeManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.servicesProvider = servicesProvider;
        this.affinityCountsProvider = affinityCountsProvider;
        this.moshiProvider = moshiProvider;
    }

    /**
     * Static so the same construction can run without an instance of this factory. The created
     * manager passes through d_2.c before it is returned.
     */
    public static RtnManager provideRtnServices(Context context, ScopeManager scopeManager, SessionManager sessionManager, Map<RtnServiceType, RtnService> map, a_2<CountsRepository> affinityCounts, t_2 moshi) {
        return d_2.c(RtnModule.INSTANCE.createRtnService(context, scopeManager, sessionManager, map, affinityCounts, moshi));
    }

    @Override
    public RtnManager get() {
        // affinityCountsProvider is passed as the provider itself, without get(), because that
        // parameter is typed a_2 rather than CountsRepository.
        return provideRtnServices(this.contextProvider.get(), this.scopeManagerProvider.get(), this.sessionManagerProvider.get(), this.servicesProvider.get(), this.affinityCountsProvider, this.moshiProvider.get());
    }
}
