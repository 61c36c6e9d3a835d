package com.aa.swipe.sticker.editprofile.model

import com.aa.swipe.mvi.vm.MviAction

sealed class EditProfileStickerAction : MviAction() {
    /** The sticker slot of the edit-profile screen was tapped (its layout dispatches this). */
    object OnStickerTapped : EditProfileStickerAction()

    /** The delete option of the sticker options dialog was chosen. */
    object OnDeleteProfileStickerTapped : EditProfileStickerAction()
}
