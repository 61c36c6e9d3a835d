package com.aa.swipe.settings

import adstatus.AdStatus
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The developer section of the settings screen: shown only when the developer settings are
 * switched on (DevSettings.isDevSettingsVisible). The dev-settings dialog binds its four spinners
 * (selection9..selection12), the hashed id, the trailing salt and the indicator switch two-way
 * to it, and shows the ads SDK's start-up status.
 */
class DeveloperSettingsViewModel : ViewModel() {
    private val _developerSettingsEnabled = MutableStateFlow(DevSettings.isDevSettingsVisible)
    val developerSettingsEnabled: StateFlow<Boolean> = _developerSettingsEnabled.asStateFlow()

    var selection9: String? = null
    var selection10: String? = null
    var selection11: String? = null
    var selection12: String? = null

    /** The member id as the backend hashes it, shown for support. */
    var hashedId: String? = null

    /** The salt appended before hashing (DevSettings.trailingSalt). */
    var hashedTrail: String?
        get() = DevSettings.trailingSalt
        set(value) {
            DevSettings.trailingSalt = value.orEmpty()
        }

    /** Whether the swiper shows its debug indicator (DevSettings.isShowIndicator). */
    var isFlagChecked: Boolean
        get() = DevSettings.isShowIndicator
        set(value) {
            DevSettings.isShowIndicator = value
        }

    private val _adStatus = MutableStateFlow(AdStatus.NotReady)

    /** The ads SDK's start-up status, as the host reports it through [setAdStatus]. */
    val adStatus: StateFlow<AdStatus> = _adStatus.asStateFlow()

    fun setAdStatus(status: AdStatus) {
        _adStatus.value = status
    }
}
