/*
 * Defines the actions the sticker details bottom sheet can raise, as subtypes of
 * StickerBottomSheetAction. The profile actions carry the tapped user, or the removed user's ID,
 * swipe decision and optional reaction and tracking IDs.
 */
package com.aa.swipe.sticker.bottomsheet.model

import com.aa.swipe.model.User
import com.aa.swipe.cards.SwipeDecision

sealed class StickerDetailsAction : StickerBottomSheetAction() {
    class UserProfileTapped(
        val user: User
    ) : StickerDetailsAction()

    object GoToSearchAction : StickerDetailsAction()

    class UserProfileRemoved(
        val userId: String,
        val decision: SwipeDecision,
        val reactionTypeId: Int?,
        val contextTrackingId: String?
    ) : StickerDetailsAction()

    object CloseAction : StickerDetailsAction()
}
