/*
 * Shows a full-screen dialog that invites the user into the experience passed in its arguments.
 * The main button's label depends on ExperienceCooldown.optedIn, and the button opens
 * CovidChoicesActivity for a result; a RESULT_OK reply closes the dialog. "No thanks", or sending
 * the app to the background while the dialog shows, records a dismissal (lastShown now,
 * dismissedAt cleared, shownCount plus one). Back only closes the dialog. Setup runs from
 * onViewCreated because the buttons are looked up through requireView.
 */
package com.aa.swipe.user

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.aa.swipe.R
import app.main.core.network.model.OpenEndedExperience
import app.main.core.util.AnalyticsTracker
import app.main.core.util.ExperienceCooldown
import app.lib.ui.click.ClickListeners
import java.util.Date

class CovidInterstitialFragment: DialogFragment(), LifecycleObserver {

    private lateinit var prefs: ExperienceCooldown


    companion object {
        /**
         * This request code pairs the startActivityForResult call in setUpButtons with the check
         * in onActivityResult.
         */
        const val DISMISS_COVID_DIALOG_REQUEST = 242

        var TAG = "CovidInterstitialFragment"
        /**
         * Stores the experience under CovidChoicesActivity.COVID_KEY, so it can be passed
         * unchanged to createIntent.
         */
        fun newInstance(communityXpResponse: OpenEndedExperience?): CovidInterstitialFragment {
            val f = CovidInterstitialFragment()
            val b = Bundle()
            b.putParcelable(CovidChoicesActivity.COVID_KEY, communityXpResponse)
            f.arguments = b
            return f
        }
    }

    /**
     * onViewCreated comes before onStart, so this MATCH_PARENT size replaces the one set in
     * configureWindow.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The isShowing guard lets back, "no thanks", the background handler and the activity result
     * all call this without dismissing twice.
     */
    private fun dismissDialogIfShowing() {
        dialog?.let {
            if (it.isShowing) {
                dismiss()
            }
        }
    }

    /**
     * The order matters: prefs must exist before setUpButtons reads optedIn.
     */
    private fun setUp() {
        initPrefs()
        configureWindow()
        setUpButtons()
    }

    private fun initPrefs() {
        prefs = ExperienceCooldown(requireContext().applicationContext)
    }

    private fun setUpButtons() {
        // If optedIn is true, the button shows the reminder label; otherwise it shows the opt-in
        // label. Both labels open the same activity.
        if ((prefs.optedIn)!!) {
            requireView().findViewById<Button>(R.id.covid_select_status).text = context?.getString(R.string.covid_experience_reminder_cta)
        } else {
            requireView().findViewById<Button>(R.id.covid_select_status).text = context?.getString(R.string.covid_experience_opt_in_cta)
        }
        ClickListeners.setOnSingleClickListener(requireView().findViewById<Button>(R.id.covid_select_status)) {
            // The experience is read from the arguments at click time and passed on to the
            // activity.
            val communityXpResponse = arguments?.getParcelable<OpenEndedExperience>(CovidChoicesActivity.COVID_KEY)
            startActivityForResult(CovidChoicesActivity
                .createIntent(requireContext(), communityXpResponse),
                DISMISS_COVID_DIALOG_REQUEST)
        }
        // Does the same dismissal bookkeeping as the close button in CovidChoicesActivity.
        ClickListeners.setOnSingleClickListener(requireView().findViewById<TextView>(R.id.no_thanks_button)) {
            prefs.lastShown = Date().time
            prefs.dismissedAt = 0L
            val shownCount = prefs.shownCount!!.plus(1)
            prefs.shownCount = shownCount
            dismissDialogIfShowing()
        }
    }

    private fun configureWindow() {
        dialog?.window?.setBackgroundDrawableResource(R.color.black)
        dialog?.window?.setLayout(1024, 1024)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            /**
             * Back closes the dialog without updating prefs, unlike "no thanks".
             */
            override fun onBackPressed() {
                dismissDialogIfShowing()
            }
        }
    }

    // Leaving the app while the dialog is up counts as dismissing it.
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        // Counting only while the dialog is visible keeps a later app stop, after the dialog was
        // closed, from raising shownCount again.
        if (dialog?.isShowing == true) {
            prefs.lastShown = Date().time
            prefs.dismissedAt = 0L
            val shownCount = prefs.shownCount!!.plus(1)
            prefs.shownCount = shownCount
            dismissDialogIfShowing()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window features must be requested before content is added, so this comes before the
        // inflate.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return activity?.layoutInflater?.inflate(R.layout.fragment_covid_interstitial, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Process lifecycle ON_STOP events reach onMoveToBackground from here on.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        AnalyticsTracker.logScreenView("$TAG")

        setUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // CovidChoicesActivity sets RESULT_OK on all its exit paths, so the dialog closes however
        // that activity finishes through them.
        if (requestCode == DISMISS_COVID_DIALOG_REQUEST && resultCode == Activity.RESULT_OK) {
            dismissDialogIfShowing()
        }
    }
}
