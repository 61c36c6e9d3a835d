package com.aa.swipe.settings

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The developer section of the settings screen: shown only when the developer settings are
 * switched on (DevSettings.isDevSettingsVisible).
 */
class DeveloperSettingsViewModel : ViewModel() {
    private val _developerSettingsEnabled = MutableStateFlow(DevSettings.isDevSettingsVisible)
    val developerSettingsEnabled: StateFlow<Boolean> = _developerSettingsEnabled.asStateFlow()
}
