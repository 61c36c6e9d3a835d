/*
 * Tracks and routes what the member does with a survey interstitial. load or onSurveyShown put the
 * contest in state. The bindings' actions reach handleAction, which logs one analytics event per
 * action. All actions except Viewed and Displayed also emit a command: NavigateToTab for Accepted,
 * and Dismiss for Declined, Dismissed and BackTapped.
 */
package com.aa.swipe.interstitial

import analytics.AnalyticsEventBuilder
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.model.CtaAction
import com.aa.swipe.model.SurveyContest
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import portals.PortalsAdditionalInfo

/**
 * A survey interstitial: accepting it goes where its call to action points, declining or backing
 * out dismisses it; each step is tracked with the survey's id and template.
 */
class SurveyInterstitialViewModel(
    private val eventTrackingManager: EventTrackingManager,
) : MviViewModel<SurveyInterstitialState>(SurveyInterstitialState()) {
    /**
     * Replaces the whole state, so portals info from an earlier load is dropped when
     * additionalInfo is null.
     */
    fun load(contest: SurveyContest, additionalInfo: PortalsAdditionalInfo?) {
        dispatchState(SurveyInterstitialState(contest, additionalInfo))
    }

    /** A survey card came to the top of the deck. */
    fun onSurveyShown(contest: SurveyContest) {
        // Keeps the current portals info and swaps only the contest; the display is then tracked
        // in a coroutine of viewModelScope.
        dispatchState(state.value.copy(surveyContest = contest))
        viewModelScope.launch { handleAction(SurveyInterstitialAction.Displayed(contest)) }
    }

    /**
     * Actions that are not survey actions match no branch and do nothing.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is SurveyInterstitialAction.Viewed -> track("SURVEY_INTERSTITIAL_VIEWED", action.contest)
            is SurveyInterstitialAction.Displayed -> track("SURVEY_INTERSTITIAL_DISPLAYED", action.contest)
            is SurveyInterstitialAction.Accepted -> {
                track("SURVEY_INTERSTITIAL_ACCEPTED", action.contest)
                // A contest without a ctaType is looked up with an empty type.
                dispatchCommand(SurveyInterstitialCommand.NavigateToTab(CtaAction.findCtaActionByType(action.contest.ctaType ?: "")))
            }
            is SurveyInterstitialAction.Declined -> {
                track("SURVEY_INTERSTITIAL_DECLINED", action.contest)
                dispatchCommand(SurveyInterstitialCommand.Dismiss)
            }
            is SurveyInterstitialAction.Dismissed -> {
                track("SURVEY_INTERSTITIAL_DISMISSED", action.contest)
                dispatchCommand(SurveyInterstitialCommand.Dismiss)
            }
            is SurveyInterstitialAction.BackTapped -> {
                track("SURVEY_INTERSTITIAL_BACK_TAPPED", action.contest)
                dispatchCommand(SurveyInterstitialCommand.Dismiss)
            }
        }
    }

    private fun track(name: String, contest: SurveyContest?) {
        val params = hashMapOf<String, String>()
        // Only non-null ids are sent, so Dismissed(null) is tracked with an empty params map.
        contest?.id?.let { params["SurveyId"] = it }
        contest?.templateId?.let { params["TemplateId"] = it }
        eventTrackingManager.track(AnalyticsEventBuilder().setName(name).setParams(params).build())
    }
}
