package com.aa.swipe.settings2.vm

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import app.logging2.AppLogger
import visibility.ProfileVisibility

/**
 * Logs each emitted visibility and stores it in the view model's visibility flow.
 */
class VisibilityCollector(private val settingsViewModel: SettingsViewModel) : FlowCollector<ProfileVisibility> {
    override suspend fun emit(value: ProfileVisibility) {
        // ensureActive throws if the collecting coroutine was cancelled, so a late value is
        // neither logged nor stored.
        currentCoroutineContext().ensureActive()
        AppLogger.logDebug("VISIBILITY", value.name)

        settingsViewModel.userVisibilityFlow.value = value
    }
}
