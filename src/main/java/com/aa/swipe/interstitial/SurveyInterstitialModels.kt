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

    companion object {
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
