/*
 * Downloads the user's settings from the profile service, turns them into a PreferenceFlows
 * config, and keeps a JSON copy under the base repository's settings keys. fetchConfig waits for
 * the network client and fetches the settings. It then calls saveSettings, which compares the
 * device's time zone offset and culture code with the downloaded values and sends any differences.
 * It then either stores the updated copy with a TTL or clears the cache. currentSavedCache is
 * shared state: init restores it, saveSettings and clearCache set or clear it, and isCacheValid
 * reads it so getSslTimestampAsync can choose between the base timestamp and -1.
 */
package com.aa.swipe.main.config.repo.usersettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import app.registry.ServiceRegistry
import com.app.swipe.main.PreferenceFlows
import com.app.swipe.main.config.repo.BaseAppConfigRepository
import com.app.swipe.main.config.repo.RemoteConfigRepository
import com.aa.swipe.database.settings.manager.SettingsManager
import com.aa.swipe.network.domains.profile.dto.ProfileRequestDto
import com.aa.swipe.network.domains.profile.dto.UserSettingsUpdateDto
import com.aa.swipe.network.domains.profile.model.UserSettings
import com.aa.swipe.network.domains.profile.model.profile.Profile
import com.aa.swipe.network.domains.profile.service.ProfileService2
import com.aa.swipe.network.retrofit.ApiResponse
import scope.ScopeManager
import usersettings.UserSettingsUpdatePath
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * A repository fetching UserSettings from the backend.
 * Outputs an [PreferenceFlows].
 */
class UserSettingsConfigRepository(
    moshi: Moshi,
    settings: SettingsManager,
    scopeManager: ScopeManager,
    private val networkClient: ServiceRegistry
): BaseAppConfigRepository(moshi, settings) {

    /**
     * The lazily created [UserSettings] adapter.
     */
    private val adapter: JsonAdapter<UserSettings> by lazy { moshi.adapter(UserSettings::class.java) }

    /**
     * These four names back the key properties overridden at the end; filename, as
     * cachedConfigKey, is also the key that init reads and saveSettings writes.
     */
    private val source = "matchUserSettingsSource"
    private val ttl = "matchUserSettingsTTL"
    private val lastSaved = "matchUserSettingsLastSaved"
    private val filename = "matchUserSettingsCachedFile"

    /**
     * The last settings saved locally, used to validate the cache.
     */
    private var currentSavedCache: UserSettings? = null

    /**
     * The [ProfileService2] registered with the network client.
     */
    private val profileService: ProfileService2
        get() {
            // The lookup runs on every access, so a service registered after construction is
            // found. If the service is absent, fetchConfig catches and logs the exception, while
            // sendUpdates and updateProfile let it propagate.
            val services = networkClient.services.value
            if (!services.containsKey(ProfileService2::class.java)) {
                throw IllegalStateException("${ProfileService2::class.java.simpleName} is missing.")
            }
            return services[ProfileService2::class.java] as ProfileService2
        }

    companion object {
        private const val TTL_MINUTES = 120

        /**
         * Milliseconds per minute: 1000 * 60 = 60000.
         */
        private const val MILLIS_TO_MINUTES_DIVISOR = 1000 * 60
    }

    init {
        // Restore the saved settings on initial load.
        scopeManager.io.launch {
            // This runs on the io scope without being awaited, so a reader that gets here first
            // sees null and treats the cache as invalid. A missing or unparsable-to-null setting
            // also leaves it null.
            currentSavedCache = settings.getSetting(filename)?.value?.let { adapter.fromJson(it) }
        }
    }

    /**
     * Returns the device culture code if it differs from the saved one, otherwise null.
     */
    private fun getChangedCultureCode(userSettings: UserSettings): String? {
        // Builds language-country from the default locale, for example "en-US". Locale.US keeps
        // the formatting itself locale-independent.
        val cultureCode = java.lang.String.format(
            Locale.US,
            "%s-%s",
            Locale.getDefault().language,
            Locale.getDefault().country,
        )
        // The device code is returned when the saved code is null or different, so a null result
        // means there is nothing to send.
        return if (userSettings.cultureCode == null || userSettings.cultureCode != cultureCode) cultureCode else null
    }

    /**
     * Returns the device time zone offset if it differs from the saved [UserSettings.timeZoneOffsetMinutes], otherwise null.
     */
    private fun getChangedTimeZoneOffset(userSettings: UserSettings): Int? {
        val offset: Int = getTimeZoneOffset()
        // Follows the same rule as the culture code: the current offset when the saved one is null
        // or different, otherwise null.
        return if ((userSettings.timeZoneOffsetMinutes == null) || (userSettings.timeZoneOffsetMinutes != offset)) offset else null
    }

    /**
     * Gets the device's raw time zone offset in minutes.
     */
    private fun getTimeZoneOffset(): Int {
        val mDevice: TimeZone = Calendar.getInstance(Locale.getDefault()).timeZone
        // rawOffset ignores daylight saving, so UTC+5:30 gives 19800000 / 60000 = 330, and a DST
        // switch alone does not change the result.
        return mDevice.rawOffset / MILLIS_TO_MINUTES_DIVISOR
    }

    /**
     * Updates a user profile.
     */
    suspend fun updateProfile(dto: ProfileRequestDto): Profile? =
        profileService.updateProfile(dto).body

    /**
     * Returns the whole response so that fetchConfig can check isSuccessful and body separately.
     */
    suspend fun fetchUserSettings(): ApiResponse<UserSettings> =
        profileService.getUserSettings()

    /**
     * Returns whether a cached copy exists and its time zone offset is still current.
     */
    private fun isCacheValid(): Boolean {
        currentSavedCache?.let {
            // The cache is valid only while its saved offset matches the device's current raw
            // offset; moving to another time zone invalidates it.
            return getChangedTimeZoneOffset(it) == null
        }
        return false
    }

    /**
     * Converts the [UserSettings] to an [PreferenceFlows] model.
     */
    private fun toAppConfig(userSettings: UserSettings): PreferenceFlows {
        // Starts from a new RemoteConfigRepository. Null fields other than timeZoneOffsetMinutes
        // leave that config's own values in place.
        val config = RemoteConfigRepository()

        userSettings.displayAds?.let { config.displayAds.value = it }
        userSettings.optinForSpotlight?.let { config.optInForSpotlight.value = it }
        userSettings.profileVisibility?.let  { config.profileVisibility.value = it }
        userSettings.timeZoneOffsetMinutes.let { config.timeZoneOffsetMinutes.value = it }
        userSettings.optinForPartnerCrossSell?.let { config.optinForPartnerCrossSell.value = it }

        return config
    }

    /**
     * Saves local settings to API.
     */
    private suspend fun saveSettings(userSettings: UserSettings): Boolean {
        // Generate a list of updates
        val updates = mutableListOf<UserSettingsUpdateDto>()

        // Both changes are applied to this copy, but each check compares against the original
        // userSettings. The cached copy therefore holds the device values that were sent.
        var updatedUserSettings = userSettings

        // Add the time zone offset if it changed.
        getChangedTimeZoneOffset(userSettings)?.let { offset ->
            updatedUserSettings = updatedUserSettings.copy(timeZoneOffsetMinutes = offset)
            updates.add(
                UserSettingsUpdateDto(
                    path = UserSettingsUpdatePath.TimeZoneOffsetMinutes,
                    value = offset
                )
            )
        }

        // Add the culture code if it changed.
        getChangedCultureCode(userSettings)?.let { cultureCode ->
            updatedUserSettings = updatedUserSettings.copy(cultureCode = cultureCode)
            updates.add(
                UserSettingsUpdateDto(
                    path = UserSettingsUpdatePath.CultureCode,
                    value = cultureCode
                )
            )
        }

        // With no changes nothing is sent and sent is true; otherwise the result of sendUpdates
        // decides.
        val sent = updates.isEmpty() || sendUpdates(updates)

        with(settings) {
            // On failure the in-memory and stored copies are dropped and -1 is written to the TTL
            // key, so isCacheValid then reports invalid.
            if (!sent) {
                currentSavedCache = null
                remove(cachedConfigKey)
                saveSetting(sslTimestampKey, -1)
            } else {
                currentSavedCache = updatedUserSettings
                val cachedSettings = adapter.toJson(updatedUserSettings)
                saveSetting(cachedConfigKey, cachedSettings)
                // Stores the 120-minute TTL in milliseconds: 1000 * 60 * 120 = 7200000.
                saveSetting(sslTimestampKey, 1000L * 60 * TTL_MINUTES)
            }
        }

        return sent
    }

    /**
     * Sends the given user settings updates to the server.
     *
     * @param settingsUpdates The list of settings updates.
     */
    suspend fun sendUpdates(settingsUpdates: List<UserSettingsUpdateDto>): Boolean {
        // Updates are split by the path's isImmediate flag. The batch of normal updates is sent
        // first, and if it fails, false is returned before any immediate update is sent.
        val immediateUpdates = settingsUpdates.filter { it.path.isImmediate }
        val normalUpdates = settingsUpdates.filter { !it.path.isImmediate }

        // Perform standard updates first.
        if (normalUpdates.isNotEmpty()) {
            val response = profileService.updateSettingsBatch(normalUpdates)
            if (!response.isSuccessful) {
                return false
            }
        }

        for (update in immediateUpdates) {
            // Only DisplayAds and CultureCode have immediate calls; any other immediate path
            // yields null, which the check below treats as success. DisplayAds sends true only
            // when the value is the Boolean true and false for anything else.
            val response = when (update.path) {
                UserSettingsUpdatePath.DisplayAds -> {
                    profileService.updateAdsEnabled(update.value as? Boolean == true)
                }
                UserSettingsUpdatePath.CultureCode -> {
                    profileService.updateUserSettings(UserSettings(cultureCode = update.value.toString()))
                }
                else -> null
            }
            // Stops at the first failed immediate update; updates already sent stay applied.
            if (response?.isSuccessful == false) {
                return false
            }
        }

        return true
    }

    /**
     * Resets both timestamp keys to -1 and drops the stored file and the in-memory copy, so the
     * next getSslTimestampAsync returns -1.
     */
    override suspend fun clearCache() {
        with(settings) {
            currentSavedCache = null
            remove(cachedConfigKey)
            saveSetting(anonTimestampKey, -1)
            saveSetting(sslTimestampKey, -1)
        }
    }

    /**
     * This repository provides no anonymous config.
     */
    override suspend fun loadAnonConfig(): PreferenceFlows? = null

    override suspend fun getSslTimestampAsync(): Long {
        // With no cached copy, or one whose offset no longer matches, -1 is returned instead of
        // the stored timestamp.
        return if (isCacheValid()) {
            super.getSslTimestampAsync()
        } else {
            -1
        }
    }

    override fun parseConfig(json: String): PreferenceFlows? {
        // Returns null when the JSON parses to null; otherwise it converts the settings the same
        // way a fetch does.
        return adapter.fromJson(json)?.let {
            toAppConfig(it)
        }
    }

    override suspend fun fetchConfig(): PreferenceFlows? {
        return try {
            // Wait until the network client is ready.
            networkClient.ready.first { it }

            val response: ApiResponse<UserSettings> = fetchUserSettings()
            val userSettings = response.body

            // A failed response or an empty body is logged and yields null, and the cache is left
            // as it was.
            if (!response.isSuccessful || userSettings == null) {
                val message = "Failed to download Acme UserSettings data: ${response.error}."
                AppLogger.logError(
                    "AppConfigLoader",
                    Exception(message),
                    message = message
                )
                return null
            }

            // The result of saveSettings is ignored, and the returned config is built from the
            // downloaded settings rather than the updated copy.
            saveSettings(userSettings)
            return toAppConfig(userSettings)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the general catch below does not turn it into a
            // logged null.
            throw e
        } catch (e: Exception) {
            val message = "Failed to download Acme UserSettings data: ${e.message}."
            AppLogger.logError(
                "AppConfigLoader",
                Exception(message),
                message = message
            )
            null
        }
    }

    /**
     * The base class reads and writes the cached JSON under this key.
     */
    override val cachedConfigKey: String
        get() = filename

    override val anonTimestampKey: String
        get() = lastSaved

    override val sourceKey: String
        get() = source

    override val sslTimestampKey: String
        get() = ttl

}
