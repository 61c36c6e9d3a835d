package com.aa.swipe.editprofile.main.model

import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviCommand

sealed class EditUserCommand : MviCommand() {
    object DismissKeyboardCommand : EditUserCommand()

    /** The self user loaded: fill the pages that read it (photos, prompts, attributes...). */
    class LoadOtherUserItems(val user: User) : EditUserCommand()

    /** Everything changed was saved. */
    object Saved : EditUserCommand()

    /** Saving failed. */
    object SaveFailed : EditUserCommand()
}
