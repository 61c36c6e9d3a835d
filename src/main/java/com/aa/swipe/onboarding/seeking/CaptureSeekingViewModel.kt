/*
 * Holds the seeking gender picked in onboarding as observable data and reads once whether a
 * both-genders choice is shown.
 */
package com.aa.swipe.onboarding.seeking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import swipe.app.core.util.set
import swipe.app.core.util.GenderUtils
import swipe.app.core.config.settings.AppConfig
import swipe.app.core.profile.gender.model.Gender

class CaptureSeekingViewModel : ViewModel() {

    val seekingGender = MutableLiveData<Gender>()

    val displaySeekingGenderBothOption: Boolean

    init {
        // Read once at creation; later config changes do not reach this instance.
        displaySeekingGenderBothOption = AppConfig.getInstance().config.seekingSettings.isBothGenderOptionEnabled

    }

    fun hasSeekingGender() = seekingGender.value != null

    /**
     * Stores what GenderUtils resolves from both arguments, not the first argument as given.
     */
    fun updateSeekingGender(seekingGender: Gender?, otherGender: Gender?) {
        seekingGender.let {
            this.seekingGender.set(GenderUtils.resolveSeekingGender(seekingGender, otherGender))
        }
    }

}
