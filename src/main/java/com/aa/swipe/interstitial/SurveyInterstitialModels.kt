package com.aa.swipe.interstitial

import android.net.Uri
import com.aa.swipe.model.CtaAction
import com.aa.swipe.model.SurveyContest
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import portals.PortalsAdditionalInfo

/**
 * The survey (or portals) interstitial being shown.
 */
data class SurveyInterstitialState(
    val surveyContest: SurveyContest? = null,
    val portalsAdditionalInfo: PortalsAdditionalInfo? = null,
) : MviState()

/**
 * What the user did with a survey interstitial, shown as a fragment or as a card in the deck.
 */
sealed class SurveyInterstitialAction : MviAction() {
    data class Viewed(val contest: SurveyContest) : SurveyInterstitialAction()

    data class Displayed(val contest: SurveyContest?) : SurveyInterstitialAction()

    data class Accepted(val contest: SurveyContest) : SurveyInterstitialAction()

    data class Declined(val contest: SurveyContest) : SurveyInterstitialAction()

    data class Dismissed(val contest: SurveyContest?) : SurveyInterstitialAction()

    data class BackTapped(val contest: SurveyContest) : SurveyInterstitialAction()

    /** Builds the actions of the survey interstitial's buttons from the survey on screen. */
    interface SurveyActionFactory {
        fun createCtaAction(contest: SurveyContest?): SurveyInterstitialAction

        fun createNegativeAction(contest: SurveyContest?): SurveyInterstitialAction

        fun createImageAction(contest: SurveyContest?): SurveyInterstitialAction
    }

    /**
     * The button actions the survey layouts' bindings dispatch: the call to action and the image
     * accept the survey, the negative button declines it, the exit button dismisses it. Without a
     * survey there is nothing to accept or decline, and the interstitial is dismissed.
     */
    object Factory : SurveyActionFactory {
        fun acceptSurvey(contest: SurveyContest?): SurveyInterstitialAction = contest?.let(::Accepted) ?: Dismissed(null)

        fun displayed(contest: SurveyContest?): SurveyInterstitialAction = Displayed(contest)

        fun dismissed(contest: SurveyContest?): SurveyInterstitialAction = Dismissed(contest)

        fun ctaClicked(contest: SurveyContest?): SurveyInterstitialAction = acceptSurvey(contest)

        fun imageClicked(contest: SurveyContest?): SurveyInterstitialAction = acceptSurvey(contest)

        fun exitClicked(contest: SurveyContest?): SurveyInterstitialAction = dismissed(contest)

        override fun createCtaAction(contest: SurveyContest?): SurveyInterstitialAction = acceptSurvey(contest)

        override fun createNegativeAction(contest: SurveyContest?): SurveyInterstitialAction =
            contest?.let(::Declined) ?: Dismissed(null)

        override fun createImageAction(contest: SurveyContest?): SurveyInterstitialAction = acceptSurvey(contest)
    }

    companion object {
        /** The button-action factory, as the bindings read it. */
        @JvmField
        val INSTANCE: Factory = Factory

        fun displayed(contest: SurveyContest?) = Displayed(contest)

        fun accepted(contest: SurveyContest) = Accepted(contest)

        fun declined(contest: SurveyContest) = Declined(contest)

        fun dismissed(contest: SurveyContest?) = Dismissed(contest)
    }
}

sealed class SurveyInterstitialCommand : MviCommand() {
    /** Go where the survey's call to action points. */
    data class NavigateToTab(val ctaAction: CtaAction) : SurveyInterstitialCommand()

    data class LaunchBrowser(val uri: Uri) : SurveyInterstitialCommand()

    data object Dismiss : SurveyInterstitialCommand()
}
