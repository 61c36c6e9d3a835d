package com.aa.swipe.capturePronouns.model

import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption

sealed class CapturePronounsCommand : MviCommand() {
    /** Open the picker over the pronouns setting, with the pronouns chosen so far. */
    class ShowPronounsList(val profileSetting: ProfileSetting, selectedPronouns: List<ProfileSettingOption>) : CapturePronounsCommand() {
        val selectedPronouns: List<ProfileSettingOption> = selectedPronouns.toList()
    }

    object SkipPronouns : CapturePronounsCommand()
}
