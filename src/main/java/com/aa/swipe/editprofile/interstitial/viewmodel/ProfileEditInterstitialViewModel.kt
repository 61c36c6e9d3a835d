/*
 * Keeps a LiveData command for a profile-edit prompt that starts at Initial and becomes Dismiss or
 * Update after an analytics event is tracked for the user's choice; reset puts it back to Initial.
 */
package com.aa.swipe.editprofile.interstitial.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.elvodex.util.Preferences
import com.elvodex.util.setLiveDataValue
import com.aa.swipe.analytics.domain.EventTrackingManager
import analytics.AnalyticsEventBuilder
import analytics.AnalyticsEvent
import androidx.lifecycle.MutableLiveData
import com.aa.swipe.editprofile.interstitial.model.ProfileEditCommand

class ProfileEditInterstitialViewModel(
    private val prefs: Preferences,
    private val eventTrackingManager: EventTrackingManager
) : ViewModel() {

    /**
     * Seeded with Initial so observers get a value before any action; command exposes it
     * read-only.
     */
    private val mCommand = MutableLiveData<ProfileEditCommand>(ProfileEditCommand.Initial())
    val command: LiveData<ProfileEditCommand>
        get() = mCommand

    /**
     * Leaves the seen flag in prefs untouched, unlike confirmUpdate.
     */
    fun dismissDialog() {
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .setEventType(AnalyticsEvent.PROFILE_ATTRIBUTES_DIALOG_DISMISSED)
                .build()
        )
        mCommand.setLiveDataValue(ProfileEditCommand.Dismiss())
    }

    fun confirmUpdate() {
        // Stored first, so the flag is already set when observers react to Update.
        prefs.setProfileEditInterstitialSeen(true)
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .setEventType(AnalyticsEvent.PROFILE_ATTRIBUTES_DIALOG_UPDATE_CTA_TAPPED)
                .build()
        )
        mCommand.setLiveDataValue(ProfileEditCommand.Update())
    }

    fun reset() {
        mCommand.setLiveDataValue(ProfileEditCommand.Initial())
    }
}
