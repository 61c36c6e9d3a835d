/*
 * One-off commands of an intent step: show a picked option, finish with the saved option, skip the
 * step, or dismiss or close the dating dialog.
 */
package com.aa.swipe.onboarding.intent.model

import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption

sealed class CaptureIntentCommand : MviCommand() {
    class UpdateOptionSelected(val selectedOption: ProfileSettingOption) : CaptureIntentCommand()

    /** The choice is saved: the step is done. */
    class FinishCaptureIntent(selectedAttribute: ProfileSettingOption) : CaptureIntentCommand() {
        /**
         * Exposes the constructor's selectedAttribute under the same name UpdateOptionSelected
         * uses.
         */
        val selectedOption: ProfileSettingOption = selectedAttribute
    }

    class SkipCaptureIntent : CaptureIntentCommand()

    class DismissDatingDialog : CaptureIntentCommand()

    class CloseDatingDialog : CaptureIntentCommand()
}
