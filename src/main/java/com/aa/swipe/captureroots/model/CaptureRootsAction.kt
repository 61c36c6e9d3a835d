package com.aa.swipe.captureroots.model

import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption

sealed class CaptureRootsAction : MviAction() {
    /** The roots field was tapped: open the picker. */
    object DisplayRootsSelected : CaptureRootsAction()

    /** The picker returned these options. */
    class NewRootsSelected(val roots: List<ProfileSettingOption>) : CaptureRootsAction()

    object ContinueCtaSelected : CaptureRootsAction()

    object SkipButtonSelected : CaptureRootsAction()
}
