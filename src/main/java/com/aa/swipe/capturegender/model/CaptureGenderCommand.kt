package com.aa.swipe.capturegender.model

import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption

sealed class CaptureGenderCommand : MviCommand() {
    /** Open the identity picker over this setting, with the identities chosen so far. */
    class BeMoreSpecific(val profileSetting: ProfileSetting, val selectedIdentities: List<ProfileSettingOption>) : CaptureGenderCommand()
}
