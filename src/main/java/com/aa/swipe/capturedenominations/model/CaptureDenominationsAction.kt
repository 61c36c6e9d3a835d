package com.aa.swipe.capturedenominations.model

import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption

sealed class CaptureDenominationsAction : MviAction() {
    /** The denominations field was tapped: open the picker. */
    object DisplayDenominationsSelected : CaptureDenominationsAction()

    /** The picker returned these options. */
    class NewDenominationsSelected(val denominations: List<ProfileSettingOption>) : CaptureDenominationsAction()

    object ContinueSelected : CaptureDenominationsAction()
}
