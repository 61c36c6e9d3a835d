package com.aa.swipe.onboarding.intent.model

import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption

sealed class CaptureIntentAction : MviAction() {
    class IntentOptionSelected(val selectedOption: ProfileSettingOption) : CaptureIntentAction()

    object ContinueButtonSelected : CaptureIntentAction()

    object SkipButtonSelected : CaptureIntentAction()

    /** The dating intent dialog was dismissed without a choice. */
    object DismissButtonSelected : CaptureIntentAction()

    /** Done in the dating intent dialog: save the choice and close it. */
    object DoneButtonSelected : CaptureIntentAction()

    /** A radio button of the education options was checked; checkedId is the option id. */
    class EducationButtonSelected(val checkedId: Int) : CaptureIntentAction()

    companion object {
        @JvmStatic
        fun getEducationButtonSelectedAction(checkedId: Int): CaptureIntentAction = EducationButtonSelected(checkedId)
    }
}
