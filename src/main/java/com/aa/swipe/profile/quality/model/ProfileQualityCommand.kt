package com.aa.swipe.profile.quality.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class ProfileQualityCommand : MviCommand() {
    /** Go and complete the profile (CreateUserActivity in profile-quality mode). */
    data object OpenProfileCompletion : ProfileQualityCommand()
    data object DismissProfileCompletion : ProfileQualityCommand()
}
