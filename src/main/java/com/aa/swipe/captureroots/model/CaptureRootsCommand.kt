package com.aa.swipe.captureroots.model

import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption

sealed class CaptureRootsCommand : MviCommand() {
    /** Open the picker over the roots setting, with the options chosen so far. */
    class ShowRootsList(val profileSetting: ProfileSetting, val selectedRoots: List<ProfileSettingOption>) : CaptureRootsCommand()

    object Skip : CaptureRootsCommand()
}
