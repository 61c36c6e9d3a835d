package com.aa.swipe.onboarding.survey.repo

import com.aa.swipe.network.domains.onboarding.dto.PostSurveyDto
import com.aa.swipe.network.domains.onboarding.model.SurveyAnswer
import com.aa.swipe.network.domains.onboarding.service.OnboardingService

/**
 * The "how did you hear about us" survey of account creation: its answers, and the member's
 * choice (with the free text some answers ask for).
 */
class SurveyRepository(private val onboardingService: OnboardingService) {

    /** The answers in display order; none when the survey can't be loaded. */
    suspend fun getAnswers(): List<SurveyAnswer> =
        onboardingService.fetchSurveyAnswers().data?.answers.orEmpty().sortedBy { it.order ?: Int.MAX_VALUE }

    suspend fun submitAnswer(answer: SurveyAnswer): Boolean =
        onboardingService.submitSurvey(PostSurveyDto(answer.id, answer.answerFlow.value.takeIf { answer.askForAdditionalInfo })).isSuccessful
}
