/*
 * checkCompliance reads the cached consent settings and the session, then writes the result to a
 * flow and a performance flag in the companion object, so every instance shares one result.
 * updateCompliance and updateLocationConsent store a location flag and then run that check (the
 * latter on the io scope). updateLocationPermission only stores its flag.
 */
package com.aa.swipe.datacollection

import android.content.Context
import app.logging2.AppLogger
import app.performance.FirebasePerformanceGate
import com.aa.swipe.consent.repo.ConsentSettingsRepository
import com.aa.swipe.network.id.AppIdProvider
import com.aa.swipe.session.manager.SessionManager
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import scope.ScopeManager

/**
 * Decides whether third-party tracking may run: only for a signed-in user whose stored privacy
 * consent needs no further answer. Trackers wait on [consentFlow] before sending anything.
 */
class TrackingComplianceManager(
    private val consentSettingsRepo: Provider<ConsentSettingsRepository>,
    private val session: Provider<SessionManager>,
    private val scopeManager: ScopeManager,
    private val appIdProvider: AppIdProvider,
    private val firebasePerformanceGate: FirebasePerformanceGate,
    private val context: Context,
) {
    /**
     * Re-reads the stored consent and the session and publishes the result.
     */
    suspend fun checkCompliance() {
        // A failure while reading consent is logged and becomes null, which makes the result
        // false.
        val settings = runCatching { consentSettingsRepo.get().getCachedConsentSettings(updateSettingsVersion = false) }
            .onFailure { AppLogger.logError(TAG, it, it.message.orEmpty()) }
            .getOrNull()
        // A logged-out user is never compliant; a logged-in user is compliant only when settings
        // loaded and need no further consent.
        val compliant = session.get().isLoggedIn() && settings != null && !settings.isConsentRequired()
        _consentFlow.value = compliant
        // Both compliance and the gate's own switch must be true.
        performanceCollectionEnabled = compliant && firebasePerformanceGate.isFirebasePerformanceEnabled()
        // The two location flags are only logged; they do not change the result.
        AppLogger.logDebug(TAG, "compliant=$compliant location=$locationPermissionGranted/$locationConsentGiven")
    }

    /**
     * Called when the consent screens save new answers.
     */
    suspend fun updateCompliance(hasLocationPermissions: Boolean) {
        locationPermissionGranted = hasLocationPermissions
        checkCompliance()
    }

    fun updateLocationConsent(granted: Boolean) {
        locationConsentGiven = granted
        // The caller returns before the new result is published.
        scopeManager.io.launch { checkCompliance() }
    }

    fun updateLocationPermission(granted: Boolean) {
        // Starts no check; the new value first shows in the next check's log line.
        locationPermissionGranted = granted
    }

    companion object {
        private const val TAG = "TrackingCompliance"

        /**
         * Starts false, so trackers waiting on consentFlow send nothing until a check passes.
         */
        private val _consentFlow = MutableStateFlow(false)

        /**
         * True while tracking is allowed.
         */
        val consentFlow: StateFlow<Boolean> = _consentFlow.asStateFlow()

        @Volatile
        private var locationPermissionGranted = false

        @Volatile
        private var locationConsentGiven = false

        @Volatile
        var performanceCollectionEnabled = false
            private set
    }
}
