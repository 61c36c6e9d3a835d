package com.aa.swipe.network.domains.profile.usecase

import android.annotation.SuppressLint
import android.content.Context
import app.location.result.LocationSource
import com.aa.swipe.database.settings.manager.UserSettingsManager
import settings.SettingKey
import com.aa.swipe.location.LocationClient
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.session.manager.SessionManager
import scope.ScopeManager
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateLocationUseCase(
    locationClientProvider: Provider<LocationClient>,
    private val scopeManager: ScopeManager,
    private val profileRepo: Provider<ProfileRepository>,
    private val sessionManager: Provider<SessionManager>,
    private val userSettingsManager: Provider<UserSettingsManager>
) {

    /**
     * The LocationClient is taken from the provider on first use and then reused.
     */
    private val locationClient by lazy {
        locationClientProvider.get()
    }

    private var updateJob: Job? = null

    suspend fun updateLocationInBackground(context: Context): Boolean {
        return withContext(scopeManager.mainContext()) {
            updateLocation(context)
        }
    }

    fun scheduleLocationUpdate(context: Context) {
        // Don't start another update while one is still running
        if (updateJob?.isActive == true) return
        // The Boolean result is discarded here; the Job is kept only for the isActive check above.
        updateJob = scopeManager.io.launch { updateLocation(context) }
    }

    @SuppressLint("MissingPermission")
    private suspend fun updateLocation(context: Context): Boolean {
        // Logged-out users are skipped and the stored flag stays unchanged.
        if (!sessionManager.get().isLoggedIn()) {
            return false
        }
        var hasLocationPermission = locationClient.isLocationPermissionGranted(context)
        val setting = userSettingsManager.get().getUserSetting(SettingKey.HasUpdatedRegXY)
        // the stored value is converted according to the setting's type before being read as a Boolean
        val hasUpdatedRegXY = if (setting != null) {
            val settingValue: Any? = when (setting.type) {
                // Only type 0 can yield a Boolean, and only for the string "true" in any case;
                // every other type reads as false.
                0 -> setting.value.toBoolean()
                1 -> setting.value.toLongOrNull()
                2 -> setting.value.toIntOrNull()
                4 -> setting.value.toDoubleOrNull()
                5 -> setting.value.toFloatOrNull()
                else -> setting.value
            }
            settingValue as? Boolean ?: false
        } else {
            false
        }
        // without location permission, clear the HasUpdatedRegXY flag
        if (!hasLocationPermission) {
            userSettingsManager.get().setUserSetting(SettingKey.HasUpdatedRegXY.key, false)
            return hasLocationPermission
        }

        // we haven't updated the location yet
        if (!hasUpdatedRegXY) {
            // use the cached GPS location if there is one, otherwise request a location update
            val locationCache = locationClient.locationFlow.value
            val preciseLocation = locationCache?.privateLocation
            val locationInfo =
                if (locationCache?.source == LocationSource.GPS && preciseLocation != null) {
                    preciseLocation
                } else {
                    // No fix at all: nothing to send; the next call tries again.
                    locationClient.getLocationUpdate() ?: return false
                }
            val updated =
                profileRepo.get().updateRegistrationLocation(
                    locationInfo.latitude,
                    locationInfo.longitude
                ).isSuccessful
            // The flag is set only after the server accepts the update, so an unsuccessful
            // update is tried again on a later call.
            if (updated) {
                userSettingsManager.get().setUserSetting(SettingKey.HasUpdatedRegXY.key, true)
            }
            return updated
        }
        // we've already updated the location settings
        return false
    }
}
