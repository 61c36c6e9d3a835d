package com.aa.swipe.onboarding.survey.vm

import androidx.lifecycle.viewModelScope
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.onboarding.model.SurveyAnswer
import com.aa.swipe.onboarding.survey.repo.SurveyRepository
import com.app.swipe.main.PreferenceFlows
import features.FeatureFlags
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import analytics.AnalyticsEventBuilder

/**
 * The "how did you hear about us" step: loads the answers, keeps the one chosen, sends it on
 * Continue (an answer that asks for free text needs it); Skip goes on without answering.
 */
class BrandSurveyViewModel(
    private val surveyRepository: SurveyRepository,
    private val eventTrackingManager: EventTrackingManager,
    private val appConfiguration: PreferenceFlows,
) : MviViewModel<BrandSurveyState>(BrandSurveyState.Loading(false, false)) {

    private val selectedAnswer = MutableStateFlow<SurveyAnswer?>(null)

    private fun fontEnabled() =
        FeatureFlags.OnboardingTextUpdates.isEnabled() && appConfiguration.onboardingTextUpdatesEnabled.value && AppBehaviorAccessor.appBehavior.onboardingTextUpdatesEnabled

    init {
        viewModelScope.launch {
            dispatchState(BrandSurveyState.Loading(fontEnabled(), fontEnabled()))
            val answers = surveyRepository.getAnswers()
            // Without answers there is nothing to ask: the step ends.
            dispatchState(
                if (answers.isEmpty()) {
                    BrandSurveyState.SurveyCompleted(fontEnabled(), fontEnabled())
                } else {
                    BrandSurveyState.SurveyLoaded(answers, fontEnabled(), fontEnabled())
                },
            )
        }
    }

    fun selectedAnswerFlow(): StateFlow<SurveyAnswer?> = selectedAnswer.asStateFlow()

    /** The keyboard opens for an answer that asks for free text. */
    fun shouldShowKeyboard(): Boolean = selectedAnswer.value?.askForAdditionalInfo == true

    fun trackScreenView(screenName: String) {
        eventTrackingManager.trackEvent(
            AnalyticsEventBuilder().eventName("SCREEN_VIEW").properties(mapOf("screenName" to screenName)).build(),
        )
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is BrandSurveyAction.AnswerSelected -> {
                selectedAnswer.value = action.answer
                dispatchState(BrandSurveyState.AnswerChosen(fontEnabled(), fontEnabled()))
            }
            is BrandSurveyAction.ContinueClicked -> submit()
            is BrandSurveyAction.SkipClicked -> dispatchState(BrandSurveyState.SurveyCompleted(fontEnabled(), fontEnabled()))
        }
    }

    private suspend fun submit() {
        val answer = selectedAnswer.value
        if (answer == null || (answer.askForAdditionalInfo && answer.answerFlow.value.isBlank())) {
            dispatchState(BrandSurveyState.SelectError(fontEnabled(), fontEnabled()))
            return
        }
        dispatchState(BrandSurveyState.Submitting(fontEnabled(), fontEnabled()))
        // The step ends whether or not the answer reached the backend.
        surveyRepository.submitAnswer(answer)
        dispatchState(BrandSurveyState.SurveyCompleted(fontEnabled(), fontEnabled()))
    }
}
