package com.aa.swipe.editprofile.interstitial.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import core.app.shared.util.UserPreferences
import core.app.shared.util.setValueSafely
import core.app.shared.analytics.AnalyticsClient
import analytics.AnalyticsEventBuilder
import analytics.AnalyticsEvent
import core.app.shared.livedata.ObservableValue
import core.app.shared.editprofile.interstitial.command.ProfileEditCommand

class ProfileEditInterstitialViewModel(
    private val prefs: UserPreferences,
    private val eventTrackingManager: AnalyticsClient
) : ViewModel() {

    private val mCommand = ObservableValue<ProfileEditCommand>(ProfileEditCommand.Initial())
    /**
     * Read-only view of mCommand.
     */
    val command: LiveData<ProfileEditCommand>
        get() = mCommand

    fun dismissDialog() {
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .setEventType(AnalyticsEvent.PROFILE_ATTRIBUTES_DIALOG_DISMISSED)
                .build()
        )
        mCommand.setValueSafely(ProfileEditCommand.Dismiss())
    }

    fun confirmUpdate() {
        // Only confirming marks the interstitial as seen; dismissing leaves the flag unset. The
        // flag is written before Update is emitted.
        prefs.setProfileEditInterstitialSeen(true)
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .setEventType(AnalyticsEvent.PROFILE_ATTRIBUTES_DIALOG_UPDATE_CTA_TAPPED)
                .build()
        )
        mCommand.setValueSafely(ProfileEditCommand.Update())
    }

    /**
     * LiveData hands its last value to new observers, so going back to Initial keeps a handled
     * Dismiss or Update from firing again.
     */
    fun reset() {
        mCommand.setValueSafely(ProfileEditCommand.Initial())
    }
}
