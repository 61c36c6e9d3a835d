/*
 * The base type answers every getter the layout reads with null, zero or View.GONE, and Loaded
 * overrides each one with its own field, turning the character counts into text. Loading and Error
 * override nothing, so both show empty fields and a hidden faith statement.
 */
package com.aa.swipe.editprofile.main.model

import android.view.View
import com.aa.swipe.mvi.vm.MviState

/**
 * The text fields of the edit-profile screen; the layout (EditProfileFragmentBindingImpl) reads
 * the getters of the base type, so every state answers them (empty while loading).
 */
sealed class EditUserState : MviState() {
    /**
     * The null, zero and GONE defaults here are what Loading and Error show.
     */
    open val birthday: String? get() = null
    open val aboutMe: String? get() = null
    open val occupation: String? get() = null
    open val education: String? get() = null
    open val faithStatement: String? get() = null
    /**
     * Remaining counts are text because the layout shows them as text; Loaded converts its Int
     * counts.
     */
    open val aboutMeRemainingCharacters: String? get() = null
    open val occupationRemainingCharacters: String? get() = null
    open val educationRemainingCharacters: String? get() = null
    open val faithStatementRemainingCharacters: String? get() = null
    /**
     * Zero is the value while loading or after an error; Loaded supplies the real limits.
     */
    open val aboutMeMaxCharacterLength: Int get() = 0
    open val occupationMaxCharacterLength: Int get() = 0
    open val educationMaxCharacterLength: Int get() = 0
    open val faithStatementMaxCharacterLength: Int get() = 0
    /**
     * A View visibility constant; the default GONE hides the faith statement field.
     */
    open val faithStatementVisibility: Int get() = View.GONE

    object Loading : EditUserState()

    object Error : EditUserState()

    /**
     * A data class, so equality compares all fourteen fields; the getters below expose them under
     * the names the layout reads.
     */
    data class Loaded(
        val dateOfBirth: String,
        val aboutMeText: String,
        val remainingAboutCharCount: Int,
        val maxAboutCharCount: Int,
        val occupationText: String,
        val remainingOccCharCount: Int,
        val maxOccCharCount: Int,
        val educationText: String,
        val remainingEduCharCount: Int,
        val maxEduCharCount: Int,
        val visibility: Int,
        val faithStatementText: String,
        val remainingFaithCharCount: Int,
        val maxFaithCharCount: Int,
    ) : EditUserState() {
        override val birthday: String get() = dateOfBirth
        override val aboutMe: String get() = aboutMeText
        override val occupation: String get() = occupationText
        override val education: String get() = educationText
        override val faithStatement: String get() = faithStatementText
        /**
         * For example, remainingAboutCharCount 120 is shown as "120", and -3 as "-3".
         */
        override val aboutMeRemainingCharacters: String get() = remainingAboutCharCount.toString()
        override val occupationRemainingCharacters: String get() = remainingOccCharCount.toString()
        override val educationRemainingCharacters: String get() = remainingEduCharCount.toString()
        override val faithStatementRemainingCharacters: String get() = remainingFaithCharCount.toString()
        override val aboutMeMaxCharacterLength: Int get() = maxAboutCharCount
        override val occupationMaxCharacterLength: Int get() = maxOccCharCount
        override val educationMaxCharacterLength: Int get() = maxEduCharCount
        override val faithStatementMaxCharacterLength: Int get() = maxFaithCharCount
        /**
         * Passed through unchanged, so the caller must give one of View.VISIBLE, View.INVISIBLE or
         * View.GONE.
         */
        override val faithStatementVisibility: Int get() = visibility
    }
}
