package com.aa.swipe.swiper.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class LikeUpgradeModalCommand : MviCommand() {
    data object ShowLikeUpgradeModal : LikeUpgradeModalCommand()
    data object Dismiss : LikeUpgradeModalCommand()
    /** The held swipe goes on to the swiper as this finalized decision. */
    class DoSwiperComplete(val data: SwiperAction.DecisionFinalized) : LikeUpgradeModalCommand()
}
