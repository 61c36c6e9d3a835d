package com.aa.swipe.sticker.bottomsheet.model

import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.network.domains.profile.model.sticker.Sticker

/** The confirmation sheet's buttons; the sticker screens' own actions extend this. */
abstract class StickerBottomSheetAction : MviAction() {
    data object AddToProfileAction : StickerBottomSheetAction()
    data object CancelStickerConfirmationAction : StickerBottomSheetAction()
    class ConfirmStickerSelectionAction(val sticker: Sticker? = null) : StickerBottomSheetAction()
    data object PreviewProfileAction : StickerBottomSheetAction()
    data object StartSwipingAction : StickerBottomSheetAction()
}
