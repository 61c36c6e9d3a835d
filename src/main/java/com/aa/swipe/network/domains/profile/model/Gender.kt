package com.aa.swipe.network.domains.profile.model

/**
 * A member's gender, and the gender a member is looking for (BOTH). Sent and read as its integer
 * value; an unknown value reads as UNDEFINED.
 */
enum class Gender(val value: Int) {
    UNDEFINED(0),
    MALE(1),
    FEMALE(2),
    BOTH(3);

    companion object {
        fun fromValue(value: Int?): Gender = entries.firstOrNull { it.value == value } ?: UNDEFINED

        fun from(value: Int?): Gender = fromValue(value)
    }
}
