package com.aa.swipe.capturePronouns.model

import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption

sealed class CapturePronounsAction : MviAction() {
    /** The pronouns field was tapped: open the picker. */
    object DisplayPronounsSelected : CapturePronounsAction()

    /** The picker returned these options. */
    class NewPronounSelected(val pronouns: List<ProfileSettingOption>) : CapturePronounsAction()

    object ContinueCtaSelected : CapturePronounsAction()

    object SkipClicked : CapturePronounsAction()
}
