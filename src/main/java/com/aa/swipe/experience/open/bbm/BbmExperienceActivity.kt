/*
 * Runs the BBM open-ended experience screen and records how it ends. Closing the feedback logs an
 * analytics event and pauses the experience for two days. Submitting first checks eligibility,
 * then reads the typed answer, validates it with the user and challenge ids, and sends it through
 * SubmissionRepository. A successful send pauses the experience a hundred years ahead and adds to
 * the success count. Every submit path that passes the eligibility check ends in finish().
 */
package com.aa.swipe.experience.open.bbm

import android.content.Context
import android.content.Intent
import com.aa.swipe.experience.open.OpenEndedExperienceActivity
import analytics.AnalyticsEvent
import g.a.a.h0.AppSettings
import g.a.a.q.ApiResponse
import g.a.a.q.k.SubmissionRepository
import g.a.a.q.l.ExperienceAnswerRequest
import g.a.a.q.m.OpenEndedExperience
import g.a.a.x0.AnalyticsTracker
import g.a.a.x0.ExperienceCooldown
import g.a.a.x0.ExperienceEligibility
import g.a.a.z.i.ExperienceType
import s.a.a.DateTime

class BbmExperienceActivity : OpenEndedExperienceActivity(ExperienceType.BBM) {

    override val TAG: String = "BbmExperienceActivity"

    override fun onFeedbackClosed() {
        AnalyticsTracker.track(TAG, AnalyticsEvent.BLK_BUS_MO_FEEDBACK_CLOSE_TAPPED)

        // Closing without an answer pauses the experience for two days from now, which is much
        // shorter than the pause after a successful submit.
        ExperienceCooldown(this).updatePause(DateTime.now().plusDays(2))
    }

    override fun onSubmit() {
        if (!ExperienceEligibility.isEligibleForExperience(TAG)) {
            return
        }
        // Empty text gives an empty string, and submitAnswer then finishes without sending.
        val response = binding.activityOpenEndedExperienceEditText.text?.toString() ?: ""

        // A null communityXpResponse gives a null challengeId, which also leads to finish()
        // without a request.
        submitAnswer(response, AppSettings.userId, communityXpResponse?.challengeId)
    }

    private fun submitAnswer(answer: String, userId: String?, challengeId: String?) {

        // Any failed check closes the screen silently. For example, if maxAnswerLength is 280, a
        // 281-character answer is dropped.
        if (answer.isNullOrEmpty()
            || answer.length > provider.config.maxAnswerLength
            || userId.isNullOrBlank()
            || challengeId.isNullOrBlank()
        ) {
            finish()
            return
        }

        val request = ExperienceAnswerRequest(challengeId, 0, answer)

        SubmissionRepository.recordExperienceAnswer(userId, request) { response: ApiResponse<Void> ->
            if (response.error == null && response.exception == null) {

                // Pause the experience and add to the success count
                val cooldown = ExperienceCooldown(this)
                // A hundred years ahead keeps the experience paused in effect for good. Each
                // success adds 5 to successCount, for example from 0 to 5.
                cooldown.updatePause(DateTime.now().plusYears(100))
                cooldown.successCount = cooldown.successCount + 5

            } else {
                u.a.a.a("BlkVoiceFeedbackActivit").b("Error occur while recording community experience answer.")
            }

            // This runs inside the callback for both outcomes, so the screen stays open until the
            // request returns.
            finish()
        }
    }

    companion object {
        fun createIntent(context: Context, openEndedExperience: OpenEndedExperience?): Intent {
            return Intent(context, BbmExperienceActivity::class.java).apply {
                // The experience may be null and is stored under this literal key.
                putExtra("OpenEndedExperienceKey", openEndedExperience)
            }
        }
    }

}
