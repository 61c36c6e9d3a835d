package com.aa.swipe.swiper.model

import com.aa.swipe.mvi.vm.MviState
import ratecard2.RateCardType

/**
 * Each state fixes which buttons accept input. The constructor is private, so the nested states
 * below are the only ones. The modal buttons are enabled only while a popular user's modal is
 * shown.
 */
sealed class LikeUpgradeModalState private constructor(
    val modalButtonsEnabled: Boolean,
    private val decisionButtonsEnabled: Boolean,
    val isNoteModal: Boolean,
) : MviState() {
    /**
     * A simple default state
     */
    object Default : LikeUpgradeModalState(
        modalButtonsEnabled = false,
        decisionButtonsEnabled = true,
        isNoteModal = false,
    )

    /**
     * Represents a state where the app needs to have the user wait for it to evaluate common state.
     * We disable interactions
     */
    object Processing : LikeUpgradeModalState(
        modalButtonsEnabled = false,
        decisionButtonsEnabled = false,
        isNoteModal = false,
    ) {}

    /**
     * The swiper presents the modal for a popular user; only the modal buttons are enabled.
     */
    class SwiperPresentPopularUser(
        val data: SwiperAction.SwipeCompleted,
        modalType: RateCardType,
    ) : LikeUpgradeModalState(
        isNoteModal = modalType == RateCardType.NotesType,
        modalButtonsEnabled = true,
        decisionButtonsEnabled = false,
    )
}
