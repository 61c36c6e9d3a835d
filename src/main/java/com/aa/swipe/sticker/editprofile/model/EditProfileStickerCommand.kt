package com.aa.swipe.sticker.editprofile.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class EditProfileStickerCommand : MviCommand() {
    /** No sticker yet: open the sticker search. */
    object GoToStickers : EditProfileStickerCommand()

    /** A sticker is set: offer change / delete. */
    object ShowEditProfileStickerOptionsDialog : EditProfileStickerCommand()

    object ShowSuccessfulDeleteDialog : EditProfileStickerCommand()

    object ShowErrorDeletingDialog : EditProfileStickerCommand()
}
