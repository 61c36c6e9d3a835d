/*
 * Builds the TrackingComplianceManager for singleton-component injection. It wires in consent
 * settings, the session, the scope manager, the app id, the Firebase performance gate and the
 * application context.
 */
package app.datacollection

import android.content.Context
import com.aa.swipe.consent.repo.ConsentSettingsRepository
import com.aa.swipe.datacollection.TrackingComplianceManager
import com.aa.swipe.network.id.AppIdProvider
import com.aa.swipe.session.manager.SessionManager
import app.performance.FirebasePerformanceGate
import scope.ScopeManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider

@Module
@InstallIn(SingletonComponent::class)
object DataCollectionModule {

    @Provides
    fun createDataCollector(
        consentSettingsRepo:Provider<ConsentSettingsRepository>,
        session:Provider<SessionManager>,
        scopeManager: ScopeManager,
        appIdProvider: AppIdProvider,
        firebaseUseCase: FirebasePerformanceGate,
        @ApplicationContext context:Context):TrackingComplianceManager{
        
        // The consent repository and the session manager stay wrapped in Provider, so neither is
        // created here; each is resolved only when the manager calls get(). There is no scope
        // annotation, so each injection site receives its own manager.
        return TrackingComplianceManager(consentSettingsRepo, session, scopeManager ,appIdProvider, firebaseUseCase, context)
    }
}
