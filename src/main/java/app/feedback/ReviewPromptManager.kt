package app.feedback

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import analytics.AnalyticsEventBuilder
import android.app.Activity
import app.logging2.AppLogger
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.google.android.gms.tasks.Task
import java.util.Calendar
import java.util.Date

/**
 * Service for Google's In-App Review flow.
 */
class ReviewPromptManager(
    private val userSettingsManager: UserSettingsManager,
    private val eventTrackingManager: EventTrackingManager,
) : FeedbackPresenter {

    /**
     * Initiates the feedback presentation process if the provided feedback source is eligible
     * and the scheduled time for this source has passed.
     *
     * @param source The source of the feedback that determines eligibility.
     * @param actvity The hosting activity for the feedback UI interactions.
     */
    override fun promptIfDue(
        source: FeedbackSource,
        actvity: Activity,
    ) {
        // Ineligible sources return before any setting is read or written.
        if (!source.isEligible()) return

        // Retrieve the scheduled time for this feedback request or use a default past time
        val setting = userSettingsManager.getSetting(source.key)
        // Only a setting with type code 1 whose value parses as a Long gives a schedule. A
        // missing, differently typed or unparsable value becomes 0, the epoch, which is always
        // past, so the prompt is due.
        val scheduledTime =
            if (setting != null) {
                // The stored string is parsed according to the setting's type code
                val value: Any? =
                    when (setting.type) {
                        0 -> setting.value.toBoolean()
                        1 -> setting.value.toLongOrNull()
                        2 -> setting.value.toIntOrNull()
                        4 -> setting.value.toDoubleOrNull()
                        5 -> setting.value.toFloatOrNull()
                        else -> setting.value
                    }
                (value as? Long) ?: 0L
            } else {
                0L
            }

        // Check if the current time exceeds the scheduled time
        if (Date(scheduledTime).before(Calendar.getInstance().time)) {
            requestReview(source, actvity)
        }
    }

    /**
     * Tries to launch the In-App Review flow.
     *
     * @receiver The manager instance used to handle the launch of the review flow.
     * @param source The feedback source initiating this request.
     * @param activity The activity context hosting this feedback flow.
     * @param reviewInfo The review information obtained for this flow.
     */
    fun ReviewManager.launchReviewFlow2(
        source: FeedbackSource,
        activity: Activity,
        reviewInfo: ReviewInfo,
    ) {
        // The listener runs on success or failure of the launch, so every completed launch is
        // tracked as displayed and pushes the schedule forward.
        launchReviewFlow(activity, reviewInfo).addOnCompleteListener { _ ->
            // After the review flow, record it and schedule the next prompt three months from now.
            eventTrackingManager.trackEvent(AnalyticsEventBuilder().setName("FEEDBACK_REQUEST_DISPLAYED").build())
            val calendar = Calendar.getInstance()
            // Calendar clamps the day, so the 31st moves to the 30th when the month three ahead
            // has only 30 days.
            calendar.add(Calendar.MONTH, 3)

            // Stored as epoch milliseconds, the form promptIfDue compares against the current
            // time.
            userSettingsManager.putSetting(source.key, calendar.time.time)
        }
    }

    /**
     * Requests the review information to start the feedback flow.
     * If successful, it prompts the user for feedback.
     *
     * @param source The source from where this feedback request originated.
     * @param activity The hosting activity for which the feedback UI will appear.
     */
    fun requestReview(
        source: FeedbackSource,
        activity: Activity,
    ) {
        // Throws if the factory returns null.
        val reviewManager = ReviewManagerFactory.create(activity)!!

        reviewManager.requestReviewFlow().addOnCompleteListener(
            { task: Task<ReviewInfo> ->
                if (task.isSuccessful) {
                    // On success, initiate the review flow with retrieved information.
                    reviewManager.launchReviewFlow2(source, activity, task.result)
                } else {
                    // Handle failure by logging error details.
                    task.exception?.let {
                        // Nothing is stored on failure, so the next eligible call tries again.
                        AppLogger.logError("SwipeApplication", it, it.message ?: "")
                    }
                }
            },
        )
    }
}
