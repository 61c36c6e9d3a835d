package com.aa.swipe.sticker.bottomsheet.model

import com.aa.swipe.mvi.vm.MviAction

/** The confirmation sheet's buttons; the sticker screens' own actions extend this. */
abstract class StickerBottomSheetAction : MviAction() {
    data object AddToProfileAction : StickerBottomSheetAction()
    data object CancelStickerConfirmationAction : StickerBottomSheetAction()
    data object ConfirmStickerSelectionAction : StickerBottomSheetAction()
    data object PreviewProfileAction : StickerBottomSheetAction()
    data object StartSwipingAction : StickerBottomSheetAction()
}
