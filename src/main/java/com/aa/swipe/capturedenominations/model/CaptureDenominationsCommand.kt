/*
 * One command: open the denominations picker with the setting and a copy of the options picked so
 * far.
 */
package com.aa.swipe.capturedenominations.model

import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption

sealed class CaptureDenominationsCommand : MviCommand() {
    /** Open the picker over the denominations setting, with the options chosen so far. */
    class ShowDenominationsList(
        denominationsSetting: ProfileSetting,
        chosenDenominations: List<ProfileSettingOption>,
    ) : CaptureDenominationsCommand() {
        val profileSetting: ProfileSetting = denominationsSetting
        /**
         * toList copies the list, so later changes to the caller's list don't reach the picker.
         */
        val selectedDenominations: List<ProfileSettingOption> = chosenDenominations.toList()
    }
}
