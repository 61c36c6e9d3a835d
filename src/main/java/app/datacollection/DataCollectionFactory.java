package app.datacollection;

import android.content.Context;

import app.performance.FirebasePerformanceGate;

import com.aa.swipe.consent.repo.ConsentSettingsRepository;
import com.aa.swipe.datacollection.TrackingComplianceManager;
import com.aa.swipe.network.id.AppIdProvider;
import com.aa.swipe.session.manager.SessionManager;

import scope.ScopeManager;

/**
 * Builds the manager through DataCollectionModule's shared INSTANCE rather than through an
 * injected module.
 */
public final class DataCollectionFactory implements fo.e_2<TrackingComplianceManager> {
    private final fo.e_2<ConsentSettingsRepository> consentSettingsRepoProvider;
    private final fo.e_2<SessionManager> sessionProvider;
    private final fo.e_2<ScopeManager> scopeManagerProvider;
    private final fo.e_2<AppIdProvider> appIdProvider;
    private final fo.e_2<FirebasePerformanceGate> firebaseUseCaseProvider;
    private final fo.e_2<Context> contextProvider;

    public DataCollectionFactory(fo.e_2<ConsentSettingsRepository> consentSettingsRepoProvider, fo.e_2<SessionManager> sessionProvider, fo.e_2<ScopeManager> scopeManagerProvider, fo.e_2<AppIdProvider> appIdProvider, fo.e_2<FirebasePerformanceGate> firebaseUseCaseProvider, fo.e_2<Context> contextProvider) {
        this.consentSettingsRepoProvider = consentSettingsRepoProvider;
        this.sessionProvider = sessionProvider;
        this.scopeManagerProvider = scopeManagerProvider;
        this.appIdProvider = appIdProvider;
        this.firebaseUseCaseProvider = firebaseUseCaseProvider;
        this.contextProvider = contextProvider;
    }

    public static TrackingComplianceManager provideDataCollection(Bo.a_2<ConsentSettingsRepository> consentSettingsRepo, Bo.a_2<SessionManager> session, ScopeManager scopeManager, AppIdProvider appId, FirebasePerformanceGate firebasePerformanceGate, Context context) {
        return fo.d_2.c(DataCollectionModule.INSTANCE.createDataCollector(consentSettingsRepo, session, scopeManager, appId, firebasePerformanceGate, context));
    }

    @Override
    public TrackingComplianceManager get() {
        // The consent repository and session providers are passed as they are, without get(), so
        // those two are not obtained here. The other four are fetched on every call, in argument
        // order.
        return provideDataCollection(consentSettingsRepoProvider, sessionProvider, scopeManagerProvider.get(), appIdProvider.get(), firebaseUseCaseProvider.get(), contextProvider.get());
    }
}
