/*
 * Shows a rating prompt and routes the user to leave feedback. onCreate reads the user id, binds a
 * FeedbackViewModel in the PROMPT state, and tracks a display event. Picking meh or great changes
 * the rating, title and copy shown on that same model. Back returns to the prompt from a chosen
 * rating, and closes the screen from the prompt. sendFeedback opens the store page for GREAT and
 * otherwise an email with an HTML body of instructions, a shortened user id and device details,
 * then finishes.
 */
package com.aa.swipe.feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import com.affinityapps.chispa.R
import f.l.DataBindingUtil
import g.a.a.b0.FeedbackListener
import g.a.a.b0.FeedbackRating
import g.a.a.b0.FeedbackViewModel
import g.a.a.h.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import g.a.a.o.BaseActivity
import g.a.a.s.ActivityFeedbackBinding
import java.util.Locale
import kotlin.properties.Delegates

class FeedbackActivity : BaseActivity(), FeedbackListener {

    /**
     * Taken from the intent extra in onCreate. buildFeedbackBody only uses its last six
     * characters.
     */
    private var userId: String? = null

    override val TAG: String = "FeedbackActivity"

    /**
     * Delegates.notNull throws if this is read before onCreate assigns it.
     */
    private var binding: ActivityFeedbackBinding by Delegates.notNull()
    private var viewModel: FeedbackViewModel by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        userId = intent.getStringExtra(EXTRA_USER_ID)
        // finish() only schedules the close, so on this path the layout is still bound and the
        // display event is still tracked.
        if (TextUtils.isEmpty(userId)) finish()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback)
        // Starts at PROMPT with no copy. onBackPressed restores these same three values.
        viewModel = FeedbackViewModel(
            FeedbackRating.PROMPT, getString(R.string.feedback_initial_prompt),
            null
        )
        binding.viewModel = viewModel
        binding.listener = this

        Analytics.getInstance().track(AnalyticsEventBuilder().event(AnalyticsEvent.FEEDBACK_REQUEST_DISPLAYED).build())
    }

    override fun onCloseRequested() = finish()

    override fun onBackPressed() {
        // The first back press from a chosen rating returns to the prompt. Only a back press at
        // the prompt closes the screen.
        if (viewModel.rating != FeedbackRating.PROMPT) {
            viewModel.rating = FeedbackRating.PROMPT
            viewModel.copy = null
            viewModel.title = getString(R.string.feedback_initial_prompt)
        } else {
            finish()
        }
    }

    override fun onMehSelected() {
        viewModel.rating = FeedbackRating.MEH
        viewModel.copy = getString(R.string.feedback_meh_copy)
        viewModel.title = getString(R.string.feedback_meh_title)
    }

    override fun onGreatSelected() {
        viewModel.rating = FeedbackRating.GREAT
        viewModel.copy = getString(R.string.feedback_great_copy)
        viewModel.title = getString(R.string.feedback_great_title)
    }

    override fun sendFeedback() {
        // Only GREAT leads to the store. MEH, and PROMPT if it reaches here, take the email
        // branch.
        if (viewModel.rating == FeedbackRating.GREAT) {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName.lowercase(Locale.getDefault()))
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } else {


            // SENDTO with a mailto uri is answered by mail apps, and the chooser lets the user
            // pick one each time.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.feedback_email), null))
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject))
            // Html.fromHtml turns the <br/> and <hr> tags of the built body into styled text.
            intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(buildFeedbackBody()))
            startActivity(Intent.createChooser(intent, "Send email..."))
        }
        // The screen finishes right after launching, so coming back from the store or mail app
        // does not return to it.
        finish()
    }

    private fun buildFeedbackBody(): String {
        val feedback = StringBuilder()

        val instruction = getString(R.string.feedback_instruction)
        val doNotChange = getString(R.string.feedback_do_not_change)
        // The seven leading breaks leave blank space above the instructions for the user to write
        // in.
        feedback.append(
            "<br/><br/><br/><br/><br/><br/><br/>"
                    + instruction
                    + "<br/><hr>"
                    + doNotChange
                    + "<hr><br/>"
        )

        // Abbreviate the userId if it is available
        if (userId != null && !TextUtils.isEmpty(userId) && userId!!.length >= 6) {
            // Keeps the last six characters, for example "abc123456789" becomes "456789". Ids
            // shorter than six characters are left out entirely.
            val shortUserId = userId!!.substring(userId!!.length - 6, userId!!.length)
            feedback.append("User id: $shortUserId<br/>")
        }

        // Add in app and device information
        feedback.append("Platform: Android App<br/>")
            .append("App Version: 2.4.0<br/>")
            .append("Device Manufacturer: " + android.os.Build.MANUFACTURER + "<br/>")
            .append("Device Model: " + android.os.Build.MODEL + "<br/>")
            .append("Device OS: " + android.os.Build.VERSION.SDK_INT + "<br/>")
            .append("Site: " + getString(R.string.app_name) + "<br/>")

        // Returned as raw HTML and converted only at the point of sending.
        return feedback.toString()
    }

    companion object {
        /**
         * The same key is used by createIntent to write and by onCreate to read.
         */
        private var EXTRA_USER_ID = "extraUserId"

        /**
         * An empty selfUserId is accepted here, but it makes onCreate finish the screen.
         */
        fun createIntent(context: Context, selfUserId: String): Intent {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra(EXTRA_USER_ID, selfUserId)

            return intent
        }
    }
}
