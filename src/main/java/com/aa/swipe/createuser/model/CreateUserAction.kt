package com.aa.swipe.createuser.model

import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviAction

/**
 * What the step screens send to CreateUserViewModel to move through the step queue.
 */
sealed class CreateUserAction : MviAction() {
    object LoadNextStep : CreateUserAction()

    /** Back from a step: the last completed step shows again. */
    object LoadPreviousStep : CreateUserAction()

    class LoadAnyPreviousStep(val previousStep: CreateUserState) : CreateUserAction()

    object LoadNewUserConfigBeforeNextStep : CreateUserAction()

    /** The SMS code was accepted; isNewUser tells whether the number had no account yet. */
    class SmsAuthFinished(val isNewUser: Boolean) : CreateUserAction()

    class UserRegistered(val user: User?) : CreateUserAction()
}
