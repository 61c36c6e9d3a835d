/*
 * Maps step codes to onboarding step kinds; codes start at 1, so fromValue(0), like any unmapped
 * or null code, returns null.
 */
package com.aa.swipe.network.domains.profile.model.onboarding

import androidx.annotation.Keep

@Keep
enum class ProfileStepType(val value: Int) {
    Transition(1),
    ProfileElement(2),
    Survey(3),
    Location(4),
    CMP(5),
    PushNotifications(6);

    companion object {
        private val map = entries.associateBy(ProfileStepType::value)

        @JvmStatic
        fun fromValue(value: Int?) = value?.let { map[value] }

    }
}
