/*
 * Wraps Firebase Remote Config with a 30-minute in-memory freshness window. isRemoteConfigFresh
 * returns true without a network call while the last successful fetch is inside the window.
 * Otherwise it runs fetchAndActivate and records the time only when that returns true. The
 * timestamp and its mutex live in the companion object, so every instance in the process shares
 * them. getConfigString reads the currently active value and never fetches.
 */
package com.aa.swipe.api.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import app.logging2.AppLogger
import org.joda.time.Duration
import scope.ScopeManager
class RemoteConfigRepository(
    private val scope: ScopeManager,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
) : ApiConfig {

    /**
     * Skips the remote fetch while the last successful fetch is within the grace period.
     */
    override suspend fun isRemoteConfigFresh(): Boolean = withContext(scope.ioContext()) {
        AppLogger.logInfo("RemoteConfig", "Checking if RemoteConfig data is cached...")
        mutex.withLock {
            // Because lastUpdateMilli starts at -1, the first call always fetches. Example: a
            // fetch 10 minutes ago gives 600000 <= 1800000, so the cached path returns true.
            if (System.currentTimeMillis() - lastUpdateMilli <= gracePeriod.millis) {
                AppLogger.logDebug("Interstitials", "RemoteConfig is cached.")
                return@withContext true // return cached data
            }
        }
        // get remote config remote
        AppLogger.logInfo("RemoteConfig", "RemoteConfig is not cached. Requesting from remote.")
        // runCatching turns a failed fetch into a null result, so errors return false instead of
        // throwing to the caller.
        val remoteCall = supervisorScope { runCatching { firebaseRemoteConfig.fetchAndActivate().await() } }
        val remoteData = remoteCall.getOrNull()
        if (remoteData == null) {
            AppLogger.logInfo("RemoteConfig", "Returning remote data.")
            false
        } else if (remoteData == false) {
            AppLogger.logInfo("RemoteConfig", "Returning remote data.")
            false
        } else {

            // store in memory cache
            mutex.withLock {
                lastUpdateMilli = System.currentTimeMillis()
            }
            AppLogger.logInfo("RemoteConfig", "Returning remote data.")
            true
        }
    }

    override suspend fun getConfigString(id: String): String {
        return firebaseRemoteConfig.getString(id)
    }

    companion object {
        private val gracePeriod = Duration.standardMinutes(30L)
        private val mutex = Mutex()
        private var lastUpdateMilli = -1L
    }
}
