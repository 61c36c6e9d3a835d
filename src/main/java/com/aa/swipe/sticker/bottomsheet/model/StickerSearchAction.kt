/*
 * Sticker search inputs; being StickerBottomSheetActions, they share one type with the sheet's
 * buttons.
 */
package com.aa.swipe.sticker.bottomsheet.model

import com.aa.swipe.network.domains.profile.model.sticker.Sticker

sealed class StickerSearchAction : StickerBottomSheetAction() {
    /**
     * Carries the sticker to select or unselect.
     */
    class ToggleStickerAction(val sticker: Sticker) : StickerSearchAction()
    class StickerDetailsAction(val sticker: Sticker) : StickerSearchAction()
    data object ClearStickerSearchAction : StickerSearchAction()
    data object CloseAction : StickerSearchAction()
}
