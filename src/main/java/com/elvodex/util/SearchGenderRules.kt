package com.elvodex.util

import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.model.Gender
import com.aa.swipe.swiper.model.swiperstate.SearchMode

/**
 * Which gender a member looks for by default, from their own gender.
 */
object SearchGenderRules {
    /**
     * A man looks for women and a woman for men by default; anyone else, or every member when the
     * app's behavior defaults seeking to everyone, looks for both.
     */
    fun forGender(gender: Gender): Gender = when {
        AppBehaviorAccessor.appBehavior.isDefaultSeekingGenderEveryone -> Gender.BOTH
        gender == Gender.MALE -> Gender.FEMALE
        gender == Gender.FEMALE -> Gender.MALE
        else -> Gender.BOTH
    }

    /**
     * Whether [gender] may be set as the seeking gender of [searchMode]: never UNDEFINED; BOTH only
     * where the app offers it (the both-genders option, or the social mode); MALE and FEMALE always.
     */
    fun isAllowed(searchMode: SearchMode, gender: Gender): Boolean = when (gender) {
        Gender.UNDEFINED -> false
        Gender.BOTH -> AppBehaviorAccessor.appBehavior.isBothGenderOptionEnabled() || searchMode == SearchMode.Social
        Gender.MALE, Gender.FEMALE -> true
    }
}
