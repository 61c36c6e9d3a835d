/*
 * Sealed set of the sticker details screen's commands; each is also a StickerBottomSheetCommand,
 * so the sheet's commands and these share one type.
 */
package com.aa.swipe.sticker.bottomsheet.model

import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.swiper.model.swiperstate.SearchMode

sealed class StickerDetailsCommand : StickerBottomSheetCommand() {
    data object CloseCommand : StickerDetailsCommand()
    data object GoToStickersCommand : StickerDetailsCommand()
    /**
     * These three carry the User the next screen is about.
     */
    class GoToUserProfileCommand(val user: User) : StickerDetailsCommand()
    class ShowPremiumRateCardCommand(val user: User) : StickerDetailsCommand()
    class ShowSuperlikeRateCardCommand(val user: User) : StickerDetailsCommand()
    /** A like from the sticker's people page made a match. */
    class ShowUserMatchedCommand(
        val user: User,
        val mySearchMode: SearchMode,
        val theirSearchMode: SearchMode,
        val sentReactionTypeId: Int,
        val receivedReactionTypeId: Int,
    ) : StickerDetailsCommand()
}
