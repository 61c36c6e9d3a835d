/*
 * Lets Moshi read OnboardingTransitionType from a bare JSON integer through fromValue, which may
 * return null. It writes the type back as its value integer.
 */
package com.aa.swipe.network.domains.profile.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.aa.swipe.network.domains.profile.model.onboarding.OnboardingTransitionType

class OnboardingTransitionTypeAdapter : JsonAdapter<OnboardingTransitionType> {

    @FromJson
    fun fromJson(value: Int): OnboardingTransitionType? {
        return OnboardingTransitionType.fromValue(value)
    }

    @ToJson
    fun toJson(type: OnboardingTransitionType): Int {
        return type.value
    }
}
