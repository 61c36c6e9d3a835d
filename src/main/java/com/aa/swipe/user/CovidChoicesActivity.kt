/*
 * Shows a full-screen choices screen for the experience passed in the launching Intent, lets the
 * user pick one of five option cards, and submits that pick. Tapping a card stores the option's id
 * here and tells CovidChoicesViewModel the 1-based card number. Done sends the experience id and
 * the chosen option id through SubmissionRepository; success marks opt-in and resets the cooldown
 * counters in ExperienceCooldown. Closing, pressing back or sending the app to the background
 * instead records a dismissal. Every exit path sets RESULT_OK, and the activity observes the
 * process lifecycle from onCreate until onDestroy.
 */
package com.aa.swipe.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProviders
import com.aa.swipe.R
import app.main.core.base.BaseActivity
import app.main.core.network.repository.SubmissionRepository
import app.main.core.network.request.ExperienceAnswerRequest
import app.main.core.network.model.OpenEndedExperience
import app.main.core.databinding.ActivityCovidChoicesBinding
import app.main.core.viewmodel.CovidChoicesViewModel
import app.main.core.util.ExperienceCooldown
import app.lib.ui.click.ClickListeners
import app.main.core.settings.AppSettings
import timber.log.Timber
import java.util.Date

class CovidChoicesActivity: BaseActivity(), LifecycleObserver {

    private val TAG = "CovidChoicesActivity"

    /**
     * Set from the Intent extras in onCreate and stays null when there are no extras; the card
     * listeners and DoneClickListener read it at click time.
     */
    private var communityXpResponse: OpenEndedExperience? = null
    /**
     * Holds the optionId of the last tapped card; it stays 0 until a card is tapped, and that is
     * the value Done sends if no card was chosen.
     */
    private var selectedOptionid: Int = 0

    private lateinit var viewModel: CovidChoicesViewModel
    private lateinit var prefs: ExperienceCooldown

    override fun getLogTag() = TAG

    private fun setupClickListeners() {

        ClickListeners.setOnSingleClickListener(findViewById<Button>(R.id.covid_choices_done_button), DoneClickListener(this))
        ClickListeners.setOnSingleClickListener(findViewById<CardView>(R.id.choice_one)) {
            // Card position maps to the same options index, and the ViewModel gets the 1-based
            // number: tapping the third card stores options[2].optionId and sets choice 3.
            selectedOptionid = communityXpResponse?.options?.get(0)?.optionId!!
            viewModel.setSelectedChoice(1)
        }
        ClickListeners.setOnSingleClickListener(findViewById<CardView>(R.id.choice_two)) {
            selectedOptionid = communityXpResponse?.options?.get(1)?.optionId!!
            viewModel.setSelectedChoice(2)
        }
        ClickListeners.setOnSingleClickListener(findViewById<CardView>(R.id.choice_three)) {
            selectedOptionid = communityXpResponse?.options?.get(2)?.optionId!!
            viewModel.setSelectedChoice(3)
        }
        ClickListeners.setOnSingleClickListener(findViewById<CardView>(R.id.choice_four)) {
            selectedOptionid = communityXpResponse?.options?.get(3)?.optionId!!
            viewModel.setSelectedChoice(4)
        }
        ClickListeners.setOnSingleClickListener(findViewById<CardView>(R.id.choice_five)) {
            selectedOptionid = communityXpResponse?.options?.get(4)?.optionId!!
            viewModel.setSelectedChoice(5)
        }
        // Records a dismissal: lastShown becomes now, dismissedAt is cleared and shownCount goes
        // from 2 to 3, for example, whereas a successful submit resets shownCount to 0.
        ClickListeners.setOnSingleClickListener(findViewById<ImageView>(R.id.covid_close_btn)) {
            prefs.lastShown = Date().time
            prefs.dismissedAt = 0L
            val shownCount = prefs.shownCount!!.plus(1)
            prefs.shownCount = shownCount
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Uses the same bookkeeping as the close button; the result is set before super so the caller
     * still receives RESULT_OK.
     */
    override fun onBackPressed() {
        prefs.lastShown = Date().time
        prefs.dismissedAt = 0L
        val shownCount = prefs.shownCount!!.plus(1)
        prefs.shownCount = shownCount
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_covid_choices)
        // The prefs are created before setupClickListeners, because the close lambda and
        // onMoveToBackground both write to them.
        prefs = ExperienceCooldown(this)
        val binding = DataBindingUtil.setContentView<ActivityCovidChoicesBinding>(
            this, R.layout.activity_covid_choices)

        viewModel = ViewModelProviders.of(this).get(CovidChoicesViewModel::class.java)
        binding.lifecycleOwner = this

        // Observing the process lifecycle means ON_STOP fires when the whole app goes to the
        // background, not merely when this activity stops; onDestroy removes the observer again.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        setupClickListeners()
        // Without extras, communityXpResponse stays null and binding.viewModel is never assigned.
        intent.extras?.let {
            communityXpResponse = it.getParcelable(COVID_KEY)
            viewModel.setExperience(communityXpResponse)
            binding.viewModel = viewModel
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    // Leaving the app counts as dismissing the choices screen.
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        prefs.lastShown = Date().time
        prefs.dismissedAt = 0L
        val shownCount = prefs.shownCount!!.plus(1)
        prefs.shownCount = shownCount
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Holds the activity so that, as a nested class in the same file, it can reach its private
     * response, selection and prefs.
     */
    private class DoneClickListener(private val activity: CovidChoicesActivity): View.OnClickListener {
        override fun onClick(v: View?) {
            // With no auth token, no request is sent and the screen stays open.
            AppSettings.getAuthToken()?.let {
                SubmissionRepository.sendExperienceAnswer(it, ExperienceAnswerRequest(
                    activity.communityXpResponse?.experienceId!!,
                    activity.selectedOptionid)) {
                        // A failure is only logged, and the screen stays open so the user can
                        // press Done again.
                        if (it.error != null || it.exception != null) {
                            Timber.tag(activity.getLogTag()).e("Error occur while recording community experience answer.")
                        } else {
                            // Success is the inverse of a dismissal: dismissedAt becomes now,
                            // lastShown and shownCount are zeroed, and optedIn becomes true.
                            activity.prefs.dismissedAt = Date().time
                            activity.prefs.lastShown = 0L
                            activity.prefs.optedIn = true
                            activity.prefs.shownCount = 0
                            activity.setResult(RESULT_OK)
                            activity.finish()
                        }
                    }
            }
        }
    }

    companion object {
        const val COVID_KEY = "covidCommunityXpKey"

        /**
         * Stores the experience under COVID_KEY, which onCreate reads back with getParcelable.
         */
        fun createIntent(context: Context, communityXpResponse: OpenEndedExperience?): Intent {
            val intent = Intent(context, CovidChoicesActivity::class.java)
            intent.putExtra(COVID_KEY, communityXpResponse)
            return intent
        }
    }
}
