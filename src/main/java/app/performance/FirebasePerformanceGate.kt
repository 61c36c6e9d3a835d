/*
 * Decides whether Firebase Performance collection may run by requiring both an app-behavior switch
 * and a per-user flag.
 */
package app.performance

import abtest.FacePhotoFlag
import app.logging2.AppLogger
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.network.id.UserIdProvider

/**
 * Determines whether Firebase Performance collection should be enabled.
 */
class FirebasePerformanceGate(
    private val userIdProvider: UserIdProvider
) {
    /**
     * && short-circuits, so the user id is read only when the app-behavior switch is on.
     */
    fun isFirebasePerformanceEnabled(): Boolean = try {
        val enabled = AppBehaviorAccessor.appBehavior2.canFirebasePerformanceBeEnabled &&
                FacePhotoFlag.FirebasePerformance.isEnabled(userIdProvider.getUserId())
        AppLogger.logDebug(TAG, "Firebase Perf Enabled = $enabled")
        enabled
    } catch (e: Exception) {
        AppLogger.logError(TAG, e, e.message ?: "")
        false
    }

    companion object {
        private const val TAG = "FirebasePerformanceEnabled"
    }
}
