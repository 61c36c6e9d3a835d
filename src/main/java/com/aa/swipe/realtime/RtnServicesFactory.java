/*
 * Supplies an RtnManager to the dependency graph. get() resolves the context, scope manager,
 * session manager, the RtnSource-to-MediaSource map and Moshi, then passes them to
 * RtnModule.INSTANCE.createRtnService through the static provideRtnServices. The counts repository
 * is the one dependency handed over as a provider, so this factory never resolves it itself.
 * Nothing is cached, so each get() builds a new manager.
 */
package com.aa.swipe.realtime;


import com.squareup.moshi.Moshi;

import android.content.Context;

import com.aa.swipe.network.domains.counts.provider.CountsRepository;
import com.aa.swipe.session.manager.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.media.MediaSource;
import scope.ScopeManager;

import java.util.Map;

public final class RtnServicesFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<ScopeManager> scopeManagerProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    /**
     * Supplies the whole map from RtnSource to MediaSource, which is passed on as one value. This
     * factory neither reads nor filters its entries.
     */
    private final Provider<Map<RtnSource, MediaSource>> servicesProvider;
    private final Provider<CountsRepository> affinityCountsProvider;
    private final Provider<Moshi> moshiProvider;

    /**
     * Only stores the providers, so building this factory creates none of the dependencies.
     */
    public RtnServicesFactory(Provider<Context> contextProvider, Provider<ScopeManager> scopeManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<Map<RtnSource, MediaSource>> servicesProvider, Provider<CountsRepository> affinityCountsProvider, Provider<Moshi> moshiProvider) {
        this.contextProvider = contextProvider;
        this.scopeManagerProvider = scopeManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.servicesProvider = servicesProvider;
        this.affinityCountsProvider = affinityCountsProvider;
        this.moshiProvider = moshiProvider;
    }

    /**
     * Static so the same construction can run without an instance of this factory. The created
     * manager passes through Preconditions.c before it is returned.
     */
    public static RtnManager provideRtnServices(Context context, ScopeManager scopeManager, SessionManager sessionManager, Map<RtnSource, MediaSource> map, Provider<CountsRepository> affinityCounts, Moshi moshi) {
        // Dagger's checkNotNullFromProvides throws NullPointerException when createRtnService
        // returns null, so get() never returns a null manager.
        return Preconditions.checkNotNullFromProvides(RtnModule.INSTANCE.createRtnService(context, scopeManager, sessionManager, map, affinityCounts, moshi));
    }

    @Override
    public RtnManager get() {
        // affinityCountsProvider is passed as the provider itself, without get(), because that
        // parameter is typed Provider rather than CountsRepository.
        return provideRtnServices(this.contextProvider.get(), this.scopeManagerProvider.get(), this.sessionManagerProvider.get(), this.servicesProvider.get(), this.affinityCountsProvider, this.moshiProvider.get());
    }
}
