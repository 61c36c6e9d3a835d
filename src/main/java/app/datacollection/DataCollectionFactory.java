/*
 * Provides the TrackingComplianceManager by calling createDataCollector on the
 * DataCollectionModule singleton with consent settings, session, scope manager, app id, a
 * performance gate and a Context. Unlike the other four inputs, the consent repository and session
 * arrive as providers rather than resolved values, so the module decides when to obtain them.
 */
package app.datacollection;

import android.content.Context;

import app.performance.FirebasePerformanceGate;

import com.aa.swipe.consent.repo.ConsentSettingsRepository;
import com.aa.swipe.datacollection.TrackingComplianceManager;
import com.aa.swipe.network.id.AppIdProvider;
import com.aa.swipe.session.manager.SessionManager;

import scope.ScopeManager;

public final class DataCollectionFactory implements dagger.internal.Factory<TrackingComplianceManager> {
    private final dagger.internal.Provider<ConsentSettingsRepository> consentSettingsRepoProvider;
    private final dagger.internal.Provider<SessionManager> sessionProvider;
    private final dagger.internal.Provider<ScopeManager> scopeManagerProvider;
    private final dagger.internal.Provider<AppIdProvider> appIdProvider;
    private final dagger.internal.Provider<FirebasePerformanceGate> firebaseUseCaseProvider;
    private final dagger.internal.Provider<Context> contextProvider;

    public DataCollectionFactory(dagger.internal.Provider<ConsentSettingsRepository> consentSettingsRepoProvider, dagger.internal.Provider<SessionManager> sessionProvider, dagger.internal.Provider<ScopeManager> scopeManagerProvider, dagger.internal.Provider<AppIdProvider> appIdProvider, dagger.internal.Provider<FirebasePerformanceGate> firebaseUseCaseProvider, dagger.internal.Provider<Context> contextProvider) {
        this.consentSettingsRepoProvider = consentSettingsRepoProvider;
        this.sessionProvider = sessionProvider;
        this.scopeManagerProvider = scopeManagerProvider;
        this.appIdProvider = appIdProvider;
        this.firebaseUseCaseProvider = firebaseUseCaseProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Parameters are typed javax.inject.Provider; the dagger.internal.Provider fields fit them
     * because that type extends javax.inject.Provider. A null return from the module throws
     * NullPointerException.
     */
    public static TrackingComplianceManager provideDataCollection(javax.inject.Provider<ConsentSettingsRepository> consentSettingsRepo, javax.inject.Provider<SessionManager> session, ScopeManager scopeManager, AppIdProvider appId, FirebasePerformanceGate firebasePerformanceGate, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DataCollectionModule.INSTANCE.createDataCollector(consentSettingsRepo, session, scopeManager, appId, firebasePerformanceGate, context));
    }

    @Override
    public TrackingComplianceManager get() {
        // The scope manager, app id, gate and context are resolved now, while the consent
        // repository and session providers go through as they are; calling get() on them here
        // would create those objects at this point instead of when the module first asks.
        return provideDataCollection(consentSettingsRepoProvider, sessionProvider, scopeManagerProvider.get(), appIdProvider.get(), firebaseUseCaseProvider.get(), contextProvider.get());
    }
}
