package com.aa.swipe.createuser.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class CreateUserCommand : MviCommand() {
    /**
     * The queue is done. In profile-quality mode the caller gets RESULT_OK when every quality
     * step was completed; otherwise the app goes home.
     */
    class End(val hasProfileQualitySteps: Boolean, val allStepsCompleted: Boolean) : CreateUserCommand()

    /** Back from the first step signs the user out. */
    object Logout : CreateUserCommand()
}
