package com.aa.swipe.network.domains.profile.model.onboarding

import androidx.annotation.Keep

@Keep
enum class OnboardingTransitionType(
    val value: Int
) {
    /**
     * fromValue returns null, not Unknown, for any value outside 0..2 and for a null argument.
     */
    Unknown(0),
    AddMoreDetails(1),
    AddPhotosAndPrompts(2);

    /**
     * Lookup of [OnboardingTransitionType] entries by their raw value.
     */
    companion object {
        /** Map of integer values to their corresponding [OnboardingTransitionType].  */
        private val map: Map<Int?, OnboardingTransitionType?> = values().associateBy { it.value }

        /**
         * Returns the [OnboardingTransitionType] for the given raw value, or null if none matches.
         */
        @JvmStatic fun fromValue(value: Int?): OnboardingTransitionType? = map[value]
    }
}
