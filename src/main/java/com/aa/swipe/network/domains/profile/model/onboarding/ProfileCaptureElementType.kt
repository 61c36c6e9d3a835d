/*
 * Maps the integer codes of profile capture elements to enum entries; fromValue returns null for a
 * null code or an unmapped one such as 5.
 */
package com.aa.swipe.network.domains.profile.model.onboarding

import androidx.annotation.Keep

@Keep
enum class ProfileCaptureElementType(val value: Int) {
    Photos(0),
    TextPrompts(1),
    DordaRia(2),
    Essay(3),
    UserProfileAttribute(4);


    companion object {
        private val map = entries.associateBy(ProfileCaptureElementType::value)

        @JvmStatic
        fun fromValue(value: Int?) = value?.let { map[it] }

    }
}
