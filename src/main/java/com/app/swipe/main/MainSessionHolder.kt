package com.app.swipe.main

import com.aa.swipe.model.Gender

/**
 * The signed-in member's gender, held for the session once their profile is loaded or they pick
 * it during account creation (UNDEFINED until then).
 */
object MainSessionHolder {
    private var gender: Gender = Gender.UNDEFINED

    @JvmStatic
    fun getGender(): Gender = gender

    @JvmStatic
    fun setGender(value: Gender?) {
        gender = value ?: Gender.UNDEFINED
    }

    @JvmStatic
    fun isGenderSet(): Boolean = gender != Gender.UNDEFINED

    /** The session's gender (same as getGender). */
    @JvmStatic
    fun current(): Gender = gender

    /** The session's gender; fails when none is set yet. */
    @JvmStatic
    fun requireGender(): Gender = gender.takeIf { it != Gender.UNDEFINED } ?: error("No gender set for this session")
}
