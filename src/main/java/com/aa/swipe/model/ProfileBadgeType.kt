/*
 * Maps integer codes to badge kinds, and fromValue turns a null or unknown code into None.
 */
package com.aa.swipe.model

import androidx.annotation.Keep

@Keep
enum class ProfileBadgeType(val value: Int) {
    None(0),
    IsNew(1),
    ActiveToday(2),
    ;

    companion object {
        val map = entries.associateBy(ProfileBadgeType::value)

        @JvmStatic
        fun fromValue(value: Int?) = map[value] ?: None
    }
}
