/*
 * Runs a branching account-deletion survey in which each tapped answer leads to the question whose
 * answerIds contain that answer's id, or ends the survey when no question lists it. The path is
 * held as an ordered list of selections (question id, answer id), and the current question id is
 * held beside it. Back navigation pops the last selection and recovers the question from the one
 * before it. Every change is reported through onSurveyStateChanged so a caller can restore the
 * survey later via initialQuestionId and initialSelections.
 */
package com.aa.swipe.settings.manageaccount.ui

import analytics.AnalyticsEvent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aa.swipe.R
import com.aa.swipe.network.domains.profile.model.accountdeletionsurvey.AccountDeletionSurveyConfigResponse
import com.aa.swipe.network.domains.profile.model.accountdeletionsurvey.AccountDeletionSurveyQuestion
import com.elvodex.util.AnalyticsTracker
import com.aa.swipe.ui.compose.theme.AppTheme

/**
 * Passed as the origin for every analytics event this screen sends.
 */
private const val SCREEN_NAME = "AccountDeletionSurveyScreen"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountDeletionSurvey(
    response: AccountDeletionSurveyConfigResponse?,
    isLoading: Boolean,
    onBackPressed: () -> Unit,
    onSurveyCompleted: (List<AccountDeletionSurveySelection>) -> Unit,
    onNavigateToFarewell: (Int, List<AccountDeletionSurveySelection>) -> Unit,
    initialQuestionId: Int? = null,
    initialSelections: List<AccountDeletionSurveySelection> = emptyList(),
    onSurveyStateChanged: (Int, List<AccountDeletionSurveySelection>) -> Unit = { _, _ -> },
) {
    val surveyStartingQuestion = 7
    val explanationQuestionId = 8
    // remember reads initialQuestionId and initialSelections only on first composition, so later
    // changes to those arguments do not reset the survey.
    var currentQuestionId by remember { mutableIntStateOf(initialQuestionId ?: surveyStartingQuestion) }
    var selectedAnswers by remember { mutableStateOf(initialSelections) }

    // Reruns whenever either key changes, so each new answer and each back step reaches the
    // caller.
    LaunchedEffect(currentQuestionId, selectedAnswers) {
        onSurveyStateChanged(currentQuestionId, selectedAnswers)
    }

    // Steps back one answer, or leaves the survey when nothing has been answered yet
    fun handleBack() {
        // Question 8 is the explanation step and gets its own back event; every other question
        // shares the survey back event.
        val eventName = if (currentQuestionId == explanationQuestionId) AnalyticsEvent.DELETE_ACCOUNT_TELL_US_MORE_BACK_ARROW else AnalyticsEvent.DELETE_ACCOUNT_SURVEY_BACK_ARROW
        AnalyticsTracker.trackEventWithOrigin(SCREEN_NAME, eventName)

        if (selectedAnswers.isNotEmpty()) {
            // dropLast builds a new list, so the state change is seen and recomposition follows.
            selectedAnswers = selectedAnswers.dropLast(1)

            if (selectedAnswers.isEmpty()) {
                currentQuestionId = surveyStartingQuestion
            } else {
                // The question found from the now-last answer is the one that answer led to, which
                // is where the dropped answer was given. For example, from [(7,3),(9,5)], dropping
                // (9,5) leaves answer 3, which finds question 9 again.
                val previousAnswer = selectedAnswers.last()
                val previousQuestion = findQuestionByAnswerId(response, previousAnswer.answerId)
                // If no question lists that answer, the survey falls back to question 7.
                currentQuestionId = previousQuestion?.id ?: surveyStartingQuestion
            }

            // Reported at once here, and again by the effect above once the new state recomposes.
            onSurveyStateChanged(currentQuestionId, selectedAnswers)
        } else {
            onBackPressed()
        }
    }

    // System back and the top bar arrow share one handler, so both log the same event and pop the
    // same way.
    BackHandler(onBack = ::handleBack)

    // The Unit key makes this run once each time the survey enters composition.
    LaunchedEffect(Unit) {
        AnalyticsTracker.trackEventWithOrigin(SCREEN_NAME, AnalyticsEvent.DELETE_ACCOUNT_SURVEY_DISPLAYED)
    }

    LaunchedEffect(currentQuestionId) {
        if (currentQuestionId == explanationQuestionId) {
            AnalyticsTracker.trackEventWithOrigin(SCREEN_NAME, AnalyticsEvent.DELETE_ACCOUNT_TELL_US_MORE_DISPLAYED)
        }
    }

    // Null when the response is missing or holds no question with the current id; that case shows
    // the error text unless loading.
    val question = response?.questions?.firstOrNull { it.id == currentQuestionId }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
    ) {
        TopAppBar(
            title = { Text("Delete Account") },
            navigationIcon = {
                IconButton(onClick = ::handleBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = AppTheme.colors.background)
        )
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(16.dp)
        ) {
            // The loading state takes precedence over both the question and the error text.
            if (isLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(32.dp),
                        color = AppTheme.colors.accent
                    )
                }
            } else if (question != null) {
                Text(question.text, modifier = Modifier.padding(bottom = 24.dp), fontSize = 24.sp, fontWeight = FontWeight.Bold)
                LazyColumn {
                    items(question.answers) { answer ->
                        AccountDeletionSurveyAnswerRow(answer.text) {
                            // The updated list is kept in a local so the completion callbacks
                            // below get the full path, including this answer.
                            val updatedSelections = selectedAnswers + AccountDeletionSurveySelection(question.id, answer.id)
                            selectedAnswers = updatedSelections
                            val nextQuestion = findQuestionByAnswerId(response, answer.id)
                            if (nextQuestion != null) {
                                currentQuestionId = nextQuestion.id
                            } else {
                                // currentQuestionId is unchanged on this branch, so the farewell
                                // receives the id of the last question answered.
                                onSurveyCompleted(updatedSelections)
                                onNavigateToFarewell(currentQuestionId, updatedSelections)
                            }
                        }
                    }
                }
            } else {
                Text("Survey configuration error", modifier = Modifier.padding(16.dp), fontSize = 18.sp)
            }
        }
    }
}

/**
 * Returns the first question whose answerIds contain the id. A question with null answerIds never
 * matches, and a null response gives null.
 */
private fun findQuestionByAnswerId(response: AccountDeletionSurveyConfigResponse?, answerId: Int): AccountDeletionSurveyQuestion? {
    return response?.questions?.firstOrNull { question -> question.answerIds?.contains(answerId) ?: false }
}

@Composable
private fun AccountDeletionSurveyAnswerRow(text: String, onClick: () -> Unit) {
    // clickable is applied before padding, so the padded area is part of the tap target.
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text, modifier = Modifier.weight(1f), fontSize = 16.sp)
        Icon(painterResource(R.drawable.ic_chevron), null, modifier = Modifier.padding(start = 16.dp), tint = AppTheme.colors.accent)
    }
}
