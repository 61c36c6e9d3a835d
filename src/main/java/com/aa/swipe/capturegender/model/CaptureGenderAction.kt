package com.aa.swipe.capturegender.model

import com.aa.swipe.mvi.vm.MviAction

sealed class CaptureGenderAction : MviAction() {
    /** Continue: save the chosen gender (and identities). */
    class SaveGender(val screenFinishing: Boolean) : CaptureGenderAction() {
        companion object {
            @JvmStatic
            fun create(screenFinishing: Boolean) = SaveGender(screenFinishing)
        }
    }

    object OnBeMoreSpecificTapped : CaptureGenderAction()

    /** A radio button of the gender group was checked; value is its id. */
    class OnGenderIdentityOptionChecked(val value: Int) : CaptureGenderAction() {
        companion object {
            @JvmStatic
            fun createRadioButtonChecked(checkedId: Int) = OnGenderIdentityOptionChecked(checkedId)
        }
    }

    /** The identity picker returned these option values. */
    class SpecificGenderIdentityOptionsSelected(val genderIdentityValues: List<Int>) : CaptureGenderAction()

    /** A radio button of the "show my profile to" group was checked; value is its id. */
    class OnShowMyProfileToGenderOptionChecked(val value: Int) : CaptureGenderAction() {
        companion object {
            @JvmStatic
            fun createRadioButtonChecked(checkedId: Int) = OnShowMyProfileToGenderOptionChecked(checkedId)
        }
    }
}
