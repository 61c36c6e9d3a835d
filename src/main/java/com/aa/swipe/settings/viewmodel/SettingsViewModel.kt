/*
 * Holds the editable state of a settings screen: search criteria, age, gender, distance,
 * notification and site preferences, visibility and sound effects. Construction posts the
 * sound-effects flag and calls loadSettings, whose two SoundEffectsManager callbacks store
 * original snapshots and fill the LiveData and the current copies when a response succeeds. Later
 * update calls change the current SearchCriteria in place, and the hasUnsaved checks compare
 * current values with the snapshots. Distance bounds are derived from SearchSettingsStore's
 * distance range values. A one-shot flag lets onUserVisibilityChanged skip a visibility change
 * that the code posted itself.
 */
package com.aa.swipe.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aa.swipe.data.request.NotificationPreferences
import com.aa.swipe.data.request.SitePreferences
import com.aa.swipe.model.SearchCriteria
import com.aa.swipe.model.VersionInfo
import shared.core.app.settings.SwipeSettings
import shared.core.app.settings.repository.SoundEffectsManager
import shared.core.app.settings.repository.VersionRepository
import shared.core.app.util.GenderUtils
import app.swipe.core.util.LiveDataUtils
import shared.core.app.search.SearchSettingsStore
import shared.core.app.remote.config.AppConfig
import shared.core.app.remote.config.BoostType
import shared.core.app.model.user.gender.Gender

class SettingsViewModel(versionRepository: VersionRepository) : ViewModel() {
    // Static UI data
    val versionInfo: VersionInfo = versionRepository.versionInfo

    // Settings data
    val searchCriteria = MutableLiveData<SearchCriteria>()
    /**
     * Snapshot taken at load time, which hasUnsavedSearchChanges compares with
     * searchCriteria.value; loadSettings gives it its own instance, so in-place edits of the
     * posted criteria leave it untouched.
     */
    private var originalSearchCriteria: SearchCriteria? = null

    // Age range
    val minAge = MutableLiveData<Int>()
    val maxAge = MutableLiveData<Int>()

    // Gender preference
    val seekingGender = MutableLiveData<Gender>()
    /**
     * Read once from AppConfig when the view model is built; later config changes are not picked
     * up.
     */
    val displaySeekingGenderBothOption: Boolean =
        AppConfig.getInstance().features.seekingSettings.displaySeekingGenderBothOption

    // Distance preferences
    val searchDisplayDistance = MutableLiveData<Float>()

    // Notification preferences
    private var originalNotificationPreferences: NotificationPreferences? = null
    val newMatches = MutableLiveData<Boolean>()
    val messages = MutableLiveData<Boolean>()
    val superLikes = MutableLiveData<Boolean>()
    val boost = MutableLiveData<Boolean>()
    val notificationPreferences: NotificationPreferences?
        get() = currentNotificationPreferences
    /**
     * Written only through setNotificationPreferences and read through notificationPreferences.
     */
    private var currentNotificationPreferences: NotificationPreferences? = null

    // CMP Settings Visibility
    val cmpSettingsVisible = SearchSettingsStore.cmpSettingsVisible

    // Site preferences
    val sitePreferences: SitePreferences?
        get() = currentSitePreferences
    private var currentSitePreferences: SitePreferences? = null
    private var originalSitePreferences: SitePreferences? = null
    /**
     * Starts true; loadSettings replaces it with the loaded adsEnabled value, or false when that
     * value is missing.
     */
    private var ignoreAdsChangeFlag = true
    val ignoreAdsChange: Boolean
        get() = ignoreAdsChangeFlag

    // User details
    val userVisibility = MutableLiveData<Boolean>()
    val adsEnabled = MutableLiveData<Boolean>()
    /**
     * One-shot flag: armed by loadSettings or by a failed visibility update, and cleared by the
     * next onUserVisibilityChanged call, which it makes skip.
     */
    private var ignoreNextVisibilityChange = false
    val soundEffectsEnabled = MutableLiveData<Boolean>()
    val lastSix = MutableLiveData<String>()

    // State
    private var clear = false

    /**
     * The sound-effects value is posted before loadSettings starts its two asynchronous loads.
     */
    init {
        // Set initial sound effects state using SoundEffectsManager
        soundEffectsEnabled.postValue(SoundEffectsManager.isSoundEnabled)
        loadSettings()
    }

    fun hasUnsavedSearchChanges(): Boolean {
        // Example: before any load both sides are null, so they are equal and there is nothing to
        // save.
        val sameSearchCriteria = (originalSearchCriteria == searchCriteria.value)
        return (!clear && !sameSearchCriteria)
    }

    fun hasUnsavedNotificationChanges(): Boolean {
        // The four flags are compared as nullable values, so an original null and a current false
        // differ. loadSettings replaces missing flags with false in the current copy, so a
        // preference missing from the response counts as changed.
        val notificationsChanged = (
            originalNotificationPreferences?.newMatches != notificationPreferences?.newMatches ||
                originalNotificationPreferences?.messages != notificationPreferences?.messages ||
                originalNotificationPreferences?.superLikes != notificationPreferences?.superLikes ||
                originalNotificationPreferences?.boost != notificationPreferences?.boost
            )
        // Location is the only site preference that counts toward the result.
        val greenHouseChanged = originalSitePreferences?.location != sitePreferences?.location

        return (notificationsChanged || greenHouseChanged)
    }

    /**
     * The boost type is read from SwipeSettings on every call and is not cached.
     */
    fun isConsumablesBoostSelected(): Boolean = SwipeSettings.getBoostType() == BoostType.CONSUMABLES

    fun isNoBoostSelected(): Boolean = SwipeSettings.getBoostType() == BoostType.NONE

    fun loadSettings() {
        // Load user preferences from SoundEffectsManager
        SoundEffectsManager.loadUserPreferences { response ->
            if (response.isSuccessful) {
                // Assumes a successful response always has data; a null here throws.
                val preferences = response.data!!

                originalSitePreferences = preferences.sitePreferences
                // The original keeps the response object, while the current copy is a new
                // SitePreferences built from location and locationName only.
                setSitePreferences(
                    SitePreferences(preferences.sitePreferences.location, preferences.sitePreferences.locationName)
                )

                originalNotificationPreferences = preferences.notificationPreferences
                // Missing flags become false in the current copy, while the original keeps them as
                // loaded.
                setNotificationPreferences(
                    NotificationPreferences(
                        originalNotificationPreferences?.newMatches ?: false,
                        originalNotificationPreferences?.messages ?: false,
                        originalNotificationPreferences?.superLikes ?: false,
                        originalNotificationPreferences?.boost ?: false
                    )
                )

                LiveDataUtils.postNullable(newMatches, originalNotificationPreferences?.newMatches)
                LiveDataUtils.postNullable(messages, originalNotificationPreferences?.messages)
                LiveDataUtils.postNullable(superLikes, originalNotificationPreferences?.superLikes)
                LiveDataUtils.postNullable(boost, originalNotificationPreferences?.boost)
                LiveDataUtils.postNullable(adsEnabled, originalSitePreferences?.adsEnabled)
                // Arms the ads flag with the loaded ads value, false when that value is missing.
                setIgnoreAdsChange(originalSitePreferences?.adsEnabled ?: false)
            }
        }

        // Load user data from SoundEffectsManager
        SoundEffectsManager.loadSelfUser { response ->
            if (response.isSuccessful) {
                val user = response.data!!
                val criteria = user.searchCriteria

                // The gender is resolved before either copy is built, so the snapshot and the
                // posted criteria agree on it.
                criteria?.gender = GenderUtils.resolveGender(user.gender, criteria?.gender)

                // Set visibility state before triggering any change listeners
                ignoreNextVisibilityChange = user.isVisible
                userVisibility.postValue(user.isVisible)
                // Shows the last six characters of the user id.
                lastSix.postValue(takeLastSix(user.id))

                if (criteria != null) {
                    // Two separate instances: the posted one is edited by the update methods,
                    // while this one stays as loaded.
                    originalSearchCriteria = SearchCriteria(
                        criteria.distance,
                        criteria.gender,
                        criteria.minAge,
                        criteria.maxAge,
                        criteria.searchDisplayDistance
                    )
                    searchCriteria.postValue(
                        SearchCriteria(
                            criteria.distance,
                            criteria.gender,
                            criteria.minAge,
                            criteria.maxAge,
                            criteria.searchDisplayDistance
                        )
                    )

                    // A null criteria gender is shown as Gender.UNDEFINED.
                    seekingGender.postValue(criteria.gender ?: Gender.UNDEFINED)
                }

                // Missing criteria or a missing distance falls back to "max", which selects the
                // largest distance.
                updateSearchDisplayDistance(criteria?.searchDisplayDistance ?: "max")
            }
        }
    }

    // Distance helpers
    val minDistance: Float
        get() = if (hasDistanceRange()) {
            // The first range value is the lower bound.
            SearchSettingsStore.getDistanceRangeValues().value!![0].toFloat()
        } else {
            0f
        }

    val maxDistance: Float
        get() = if (hasDistanceRange()) {
            // The upper bound is the second-to-last range value plus the gap between the first
            // two. Example: [10, 20, 30, 40] gives min 10, step 10, value 30 at index 2, so the
            // maximum is 40.
            val minVal = SearchSettingsStore.getDistanceRangeValues().value!![0].toFloat()
            val stepVal = SearchSettingsStore.getDistanceRangeValues().value!![1].toFloat() - minVal
            val maxVal = SearchSettingsStore.getDistanceRangeValues().value!![SearchSettingsStore.getDistanceRangeValues().value!!.size - 2].toFloat()
            maxVal + stepVal
        } else {
            0f
        }

    // State helpers
    fun setClear(clear: Boolean) {
        this.clear = clear
    }

    fun setIgnoreAdsChange(ignore: Boolean) {
        ignoreAdsChangeFlag = ignore
    }

    fun setIgnoreNextVisibilityChange(ignore: Boolean) {
        ignoreNextVisibilityChange = ignore
    }

    fun setNotificationPreferences(notificationPreferences: NotificationPreferences?) {
        currentNotificationPreferences = notificationPreferences
    }

    fun setSitePreferences(sitePreferences: SitePreferences?) {
        currentSitePreferences = sitePreferences
    }

    fun setOriginalSearchCriteria(criteria: SearchCriteria?) {
        originalSearchCriteria = criteria
    }

    // Setters
    fun updateSeekingGender(gender: Gender) {
        // Invalid genders are dropped. A valid gender edits the criteria in place without posting,
        // so seekingGender and searchCriteria observers are not notified.
        if (!GenderUtils.isValidGender(gender)) return
        searchCriteria.value?.gender = gender
    }

    fun updateMinAge(age: Int) {
        // Edits the shared criteria in place and posts the age on its own LiveData.
        searchCriteria.value?.minAge = age
        minAge.postValue(age)
    }

    fun updateMaxAge(age: Int) {
        searchCriteria.value?.maxAge = age
        maxAge.postValue(age)
    }

    fun updateSearchDisplayDistance(distance: String?) {
        // Null or empty input leaves the distance unchanged.
        if (distance.isNullOrEmpty()) return

        val minDist = minDistance
        val maxDist = maxDistance

        // A maximum of 0 means there is no usable range, so nothing is written.
        if (maxDist > 0) {
            if (distance != "max") {
                // Any value other than "max" must parse as a number, or toFloat throws. Example
                // with range [10, 20, 30, 40]: "25" posts 25 and sets the distance to 25, while
                // "50" falls through to 40.
                val currentDist = distance.toFloat()
                if (currentDist >= minDist && currentDist <= maxDist) {
                    searchDisplayDistance.postValue(distance.toFloat())
                    searchCriteria.value?.distance = distance.toInt()
                    return
                }
            }
            // "max" or an out-of-range value falls back to the largest distance
            searchDisplayDistance.postValue(maxDist)
            searchCriteria.value?.distance = maxDist.toInt()
        }
    }

    fun applySoundEffects(isEnabled: Boolean) {
        // Does nothing while clear is set.
        if (!clear) {
            SoundEffectsManager.setEnabled(isEnabled)
        }
    }

    fun onUserVisibilityChanged(isEnabled: Boolean) {
        // Skips exactly one call, then clears the flag so the next change is sent.
        if (ignoreNextVisibilityChange) {
            ignoreNextVisibilityChange = false
            return
        }

        // Update visibility using SoundEffectsManager
        SoundEffectsManager.updateVisibility(isEnabled) { success ->
            if (!success) {
                // On failure, arms the flag before posting the opposite value, so the resulting
                // change reverts the toggle without sending another update.
                setIgnoreNextVisibilityChange(true)
                userVisibility.postValue(!isEnabled)
            } else {
                userVisibility.postValue(isEnabled)
            }
        }
    }

    // Helper for distance range checks
    val isDistanceRangeEnabled: Boolean
        get() = (
            SearchSettingsStore.getDistanceRangeValues().value!!.size > 1 &&
                SearchSettingsStore.getDistanceRangeEnabled().value!!
            )

    /**
     * A null check with no exceptions that guards minDistance and maxDistance; it needs at least
     * two values so that a step can be derived.
     */
    fun hasDistanceRange(): Boolean = (
        SearchSettingsStore.getDistanceRangeValues().value != null &&
            SearchSettingsStore.getDistanceRangeValues().value!!.size > 1
        )

    /**
     * Example: "abc1234567" gives "234567", and ids shorter than six characters give "".
     */
    private fun takeLastSix(value: String): String {
        return if (value.length >= 6) {
            value.substring(value.length - 6, value.length)
        } else {
            ""
        }
    }
}
