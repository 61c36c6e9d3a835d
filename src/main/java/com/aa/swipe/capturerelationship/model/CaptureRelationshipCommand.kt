package com.aa.swipe.capturerelationship.model

import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption

sealed class CaptureRelationshipCommand : MviCommand() {
    /** Show one radio button per relationship status option. */
    class DisplayRelationshipOptions(val options: List<ProfileSettingOption>) : CaptureRelationshipCommand()
}
