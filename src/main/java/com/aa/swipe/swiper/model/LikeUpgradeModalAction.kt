package com.aa.swipe.swiper.model

import com.aa.swipe.mvi.vm.MviAction

sealed class LikeUpgradeModalAction : MviAction() {
    /** A like in the deck is held until the user picks how to send it (super like, note or plain). */
    class SwiperDecisionAttempted(val data: SwiperAction.SwipeCompleted) : LikeUpgradeModalAction()
    data object RegularLikeSelected : LikeUpgradeModalAction()
    data object RegularLikeNotesModalSelected : LikeUpgradeModalAction()
    data object SuperLikeSelected : LikeUpgradeModalAction()
    data object NotesSelected : LikeUpgradeModalAction()
    data object DismissSelected : LikeUpgradeModalAction()
    data object HardwareBackSelected : LikeUpgradeModalAction()
}
