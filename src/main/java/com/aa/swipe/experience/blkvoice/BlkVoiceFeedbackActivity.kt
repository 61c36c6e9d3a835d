/*
 * Shows a free-text feedback screen for an OpenEndedExperience passed in the launching intent,
 * then submits the typed answer. onCreate binds a BlkVoiceViewModel to the layout and caps the
 * text field at 500 characters. It also registers the activity as an observer of the process
 * lifecycle, so that sending the app to the background closes the screen. The done button's
 * ShareDoneClickListener checks for a user token, an experience and a valid length, then submits
 * through SubmissionRepository. On success, its SubmitResponseHandler marks the experience
 * answered in ExperienceCooldown and finishes. The close button, back press and done paths set
 * RESULT_OK; backgrounding finishes without setting a result.
 */
package com.aa.swipe.experience.blkvoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProviders
import com.affinityapps.chispa.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.swipe.core.analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import app.swipe.core.settings.AppSettings
import app.swipe.core.base.BaseActivity
import app.swipe.core.network.ApiResponse
import app.swipe.core.network.repository.SubmissionRepository
import app.swipe.core.network.request.ExperienceAnswerRequest
import app.swipe.core.network.model.OpenEndedExperience
import app.swipe.core.databinding.BlkVoiceFeedbackBinding
import app.swipe.core.prefs.ExperienceCooldown
import app.swipe.core.features.blkvoice.BlkVoiceViewModel
import app.swipe.core.features.blkvoice.ExperienceScreen
import app.view.click.listener.ClickListeners
import timber.log.Timber

class BlkVoiceFeedbackActivity : BaseActivity(), LifecycleObserver {

    override fun getTag(): String {
        return TAG
    }

    private val TAG: String = "BlkVoiceFeedbackActivity"

    var viewModel: BlkVoiceViewModel? = null
    var communityXpResponse: OpenEndedExperience? = null
    var prefs: ExperienceCooldown? = null

    companion object Launcher {
        /**
         * A minimum of 0 means any length, including empty text, passes the lower bound.
         */
        const val MIN_BLK_VOICE_FREE_TEXT_RESPONSE_LIMIT = 0
        const val MAX_BLK_VOICE_FREE_TEXT_RESPONSE_LIMIT = 500
        const val BLK_VOICE_KEY = "blkVoiceCommunityXpKey"

        /**
         * The experience travels as an extra that onCreate reads with getParcelable; a null
         * argument leaves nothing to read.
         */
        fun createIntent(context: Context, communityXpResponse: OpenEndedExperience?): Intent {
            val intent = Intent(context, BlkVoiceFeedbackActivity::class.java)
            intent.putExtra(BLK_VOICE_KEY, communityXpResponse)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blk_voice_feedback)
        prefs = ExperienceCooldown(this)
        val binding: BlkVoiceFeedbackBinding = DataBindingUtil.setContentView(this, R.layout.activity_blk_voice_feedback)
        viewModel = ViewModelProviders.of(this).get(BlkVoiceViewModel::class.java)
        // Gives the binding a lifecycle owner so LiveData exposed through the view model can
        // update the views.
        binding.setLifecycleOwner(this)
        // The process owner fires ON_STOP only when the whole app leaves the foreground, not when
        // this activity alone stops; because it outlives the activity, onDestroy must remove the
        // observer.
        val owner = ProcessLifecycleOwner.get()
        owner.lifecycle.addObserver(this)
        setupButtons()

        // Without extras, communityXpResponse stays null, the binding gets no view model, and the
        // done button just finishes.
        intent.extras?.let {
            communityXpResponse = it.getParcelable(BLK_VOICE_KEY)
            viewModel?.setCommunityXpResponse(communityXpResponse)
            binding.viewModel = viewModel
        }

        val maxLengthTextInputLayout = findViewById<TextInputLayout>(R.id.blk_voice_wrapper)
        // The counter and the LengthFilter share the 500 limit, so the shown count never passes
        // its maximum; pasting 600 characters keeps only the first 500.
        maxLengthTextInputLayout.counterMaxLength = MAX_BLK_VOICE_FREE_TEXT_RESPONSE_LIMIT
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter.LengthFilter(MAX_BLK_VOICE_FREE_TEXT_RESPONSE_LIMIT)
        findViewById<TextInputEditText>(R.id.blk_voice_capture_txt).setFilters(filters)
    }

    override fun onDestroy() {
        super.onDestroy()
        val owner = ProcessLifecycleOwner.get()
        owner.lifecycle.removeObserver(this)
    }

    // Leaving the app closes the feedback screen
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        // Logs the same close event as the close button and back press.
        trackEvent(AnalyticsEvent.BLK_VOICES_FEEDBACK_CLOSE_TAPPED)
        finish()
    }

    override fun onBackPressed() {
        trackEvent(AnalyticsEvent.BLK_VOICES_FEEDBACK_CLOSE_TAPPED)
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    private fun setupButtons() {
        ClickListeners.bind(findViewById<ImageView>(R.id.blk_voice_close_btn), View.OnClickListener {
            trackEvent(
                AnalyticsEvent.BLK_VOICES_FEEDBACK_CLOSE_TAPPED
            )
            setResult(Activity.RESULT_OK)
            finish()
        })

        val doneButton: Button = findViewById(R.id.share_my_voice_done_btn)
        ClickListeners.bind(doneButton, ShareDoneClickListener(this))
    }

    /**
     * Holds the activity so the click can read its text field and experience, and so the nested
     * handler can finish it.
     */
    class ShareDoneClickListener(private val activity: BlkVoiceFeedbackActivity) : View.OnClickListener {
        override fun onClick(btn: View) {
            val userToken: String? = AppSettings.getUserToken()
            val freeTextExp = activity.findViewById<TextInputEditText>(R.id.blk_voice_capture_txt).text.toString()
            // If any precondition is missing, the screen closes with RESULT_OK and nothing is
            // submitted.
            if (userToken == null || activity.communityXpResponse == null ||
                activity.isTextLengthValid(freeTextExp).not()
            ) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else {
                // The !! relies on the null check of communityXpResponse just above.
                val experienceAnswerRequest = ExperienceAnswerRequest(
                    activity.communityXpResponse?.experienceId!!,
                    0,
                    freeTextExp
                )
                SubmissionRepository.submit(userToken, experienceAnswerRequest, SubmitResponseHandler(this))
            }
        }

        /**
         * Implements the callback as a function type and reaches the activity through the listener
         * it wraps.
         */
        class SubmitResponseHandler(private val listener: ShareDoneClickListener) :
            (ApiResponse<Void?>) -> Unit {
            override fun invoke(response: ApiResponse<Void?>) {
                // Success requires both error and data to be null, since the body type is Void?.
                // On failure the error is only logged and the screen stays open, so the user can
                // tap done again.
                if (response.error != null || response.data != null) {
                    Timber.tag(listener.activity.getTag())
                        .e(
                            "Error occur while recording community experience answer."
                        )
                } else {
                    val prefs = listener.activity.prefs
                    prefs?.markExperienceAnswered(true)
                    listener.activity.setResult(Activity.RESULT_OK)
                    listener.activity.finish()
                }
            }
        }
    }

    private fun isTextLengthValid(freeTextExp: String?): Boolean {
        // With bounds 0 and 500, a 0- or 500-character answer returns true, a 501-character answer
        // returns false, and null returns false.
        return if (freeTextExp != null && freeTextExp.length >= MIN_BLK_VOICE_FREE_TEXT_RESPONSE_LIMIT && freeTextExp.length <= MAX_BLK_VOICE_FREE_TEXT_RESPONSE_LIMIT) {
            true
        } else false
    }

    private fun trackEvent(event: AnalyticsEvent) {
        // Every event from this screen is tagged with the screen name from ExperienceScreen.
        Analytics.getInstance().track(
            AnalyticsEventBuilder()
                .eventType(event)
                .screen(ExperienceScreen.screenName())
                .build()
        )
    }
}
