package com.aa.swipe.sticker.bottomsheet.model

import com.aa.swipe.network.domains.profile.model.sticker.Sticker

sealed class StickerSearchCommand : StickerBottomSheetCommand() {
    data object ClearSearchCommand : StickerSearchCommand()
    data object CloseCommand : StickerSearchCommand()
    /** [isMySticker]: the sticker is on the user's profile; [hasAnyStickers]: the profile has any. */
    class GoToStickerDetailsCommand(
        val sticker: Sticker,
        val isMySticker: Boolean,
        val hasAnyStickers: Boolean,
    ) : StickerSearchCommand()
}
