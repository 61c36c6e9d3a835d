package com.aa.swipe.editprofile.main.model

import android.text.Editable
import com.aa.swipe.mvi.vm.MviAction

/** Edits on the own-profile edit screen (the text fields' after-text-changed callbacks build them). */
sealed class EditUserAction : MviAction() {
    class UpdateAboutMe(val aboutMe: String?) : EditUserAction() {
        companion object {
            @JvmStatic
            fun updateAboutMe(text: Editable?): UpdateAboutMe = UpdateAboutMe(text?.toString())
        }
    }

    class UpdateFaithStatement(val faithStatement: String?) : EditUserAction() {
        companion object {
            @JvmStatic
            fun updateFaithStatement(text: Editable?): UpdateFaithStatement = UpdateFaithStatement(text?.toString())
        }
    }

    class UpdateOccupation(val occupation: String?) : EditUserAction() {
        companion object {
            @JvmStatic
            fun updateOccupation(text: Editable?): UpdateOccupation = UpdateOccupation(text?.toString())
        }
    }

    class UpdateEducation(val education: String?) : EditUserAction() {
        companion object {
            @JvmStatic
            fun updateEducation(text: Editable?): UpdateEducation = UpdateEducation(text?.toString())
        }
    }

    /** A tap outside the fields. */
    object DismissKeyboard : EditUserAction()

    /** Save: every changed field goes to the backend. */
    object UpdateUser : EditUserAction()

    /** The gender screen saved; [identitiesUpdated] tells whether the identities changed. */
    class GenderSaved(val identitiesUpdated: Boolean) : EditUserAction()
}
