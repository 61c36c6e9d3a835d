/*
 * Binds the base choices screen to the VOTO_LATINO provider and sends the selected answer index.
 * submitAnswer checks eligibility and that a choice exists, then recordAnswer posts the experience
 * id, user token and index through SubmissionRepository. Its callback records a completion with
 * the rule checker when the result carries neither error nor body, logs otherwise, and closes the
 * screen either way. createIntent stores the experience under the key the base class reads back in
 * setupExperience.
 */
package com.aa.swipe.experience.choices.voto

import android.content.Context
import android.content.Intent
import com.aa.swipe.experience.choices.ChoicesExperienceActivity
import analytics.AnalyticsEvent
import app.shared.core.settings.AppSettings
import app.shared.core.network.repository.SubmissionRepository
import app.shared.core.network.request.ExperienceAnswerRequest
import app.shared.core.network.model.OpenEndedExperience
import app.shared.core.util.AnalyticsTracker
import app.shared.core.util.ExperienceCooldown
import app.shared.core.util.ExperienceEligibility
import app.shared.core.experience.rules.ExperienceRuleType
import app.shared.core.experience.choices.ChoicesProvider
import app.shared.core.experience.checker.ExperienceRuleChecker

class VotoLatinoChoicesActivity: ChoicesExperienceActivity(ChoicesProvider.VOTO_LATINO) {

    private val TAG = "VotoLatinoChoicesActivity"
    /**
     * Lazy so ExperienceCooldown receives this activity only when the submission callback first
     * needs it.
     */
    private val ruleChecker by lazy { ExperienceRuleChecker(ruleType = ExperienceRuleType.VOTO_LATINO.key, ExperienceCooldown(this)) }

    companion object {
        fun createIntent(context: Context, experience: OpenEndedExperience?): Intent {
            val intent = Intent(context, VotoLatinoChoicesActivity::class.java)
            // A null experience is still stored; setupExperience then reads null and shows no
            // choices.
            intent.putExtra(CHOICES_EXPERIENCE_KEY, experience)

            return intent
        }
    }

    override val logTag: String
        get() = TAG

    /**
     * Runs on every exit through onMoveToBackground, so this event is tracked for back, close and
     * app-background alike.
     */
    override fun onFeedbackClosed() {
        AnalyticsTracker.trackEvent(logTag, AnalyticsEvent.CHISPA_VOTO_FEEDBACK_CLOSED_TAPPED)
    }

    override fun submitAnswer() {
        if (!ExperienceEligibility.isEligible(logTag)) {
            return
        }

        // With no selection nothing is sent and the screen stays open.
        val choice = adapter.selectedPosition ?: return

        recordAnswer(viewModel.experience?.experienceId, AppSettings.userToken(), choice)
    }

    private fun recordAnswer(experienceId: String?, userToken: String?, choice: Int) {
        SubmissionRepository.sendExperienceAnswer(
            userToken = userToken as String,
            answer = ExperienceAnswerRequest(experienceId = experienceId as String, selectedAnswerIndex = choice)
        ) { result ->

            if (result.error == null && result.body == null) {
                ruleChecker.recordCompletion(ExperienceRuleType.VOTO_LATINO.completionRule())
            } else {
                u.a.a.a(logTag).b("Error occur while recording community experience answer.")
            }

            // Runs on success and failure, so the screen closes with RESULT_OK either way.
            finalize()
        }
    }
}
