/*
 * Hosts a free-text answer screen: onCreate binds the layout to a view model from the provider,
 * then initViews sets the edit text's length limit, counter and text watcher and copies any
 * response, title and prompt from the launching Intent into the view model. The watcher keeps
 * submit enabled only while the text is non-blank. Exits follow the choices screen's route: close
 * checks eligibility, back press does not, and both, like the app-wide ON_STOP seen through
 * ProcessLifecycleOwner, end in onFeedbackClosed followed by RESULT_OK and finish. onDestroy
 * removes both the process observer and the watcher.
 */
package com.aa.swipe.experience.open

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.affinityapps.chispa.R
import app.shared.core.ui.BaseActivity
import app.shared.core.network.model.OpenEndedExperience
import app.shared.core.databinding.ActivityOpenEndedExperienceBinding
import app.shared.core.util.ExperienceEligibility
import app.shared.core.experience.ExperienceListener
import app.shared.core.experience.openended.OpenEndedExperienceProvider

abstract class OpenEndedExperienceActivity constructor(val provider: OpenEndedExperienceProvider): BaseActivity(),
    ExperienceListener,
    LifecycleObserver {

    lateinit var binding: ActivityOpenEndedExperienceBinding
        private set

    /**
     * Holds the experience parsed from the Intent for subclasses; it stays null when extras are
     * missing or hold another type.
     */
    var communityXpResponse: OpenEndedExperience? = null
        private set

    companion object {
        const val OPEN_ENDED_EXPERIENCE_KEY = "OpenEndedExperienceKey"
    }

    abstract fun onFeedbackClosed()

    final override fun onCloseButtonClicked() {
        onCloseRequested()
    }

    final override fun onCloseRequested() {
        if (!ExperienceEligibility.isEligible(logTag)) {
            return
        }

        onBackPressed()
    }

    final override fun onBackPressed() {
        onMoveToBackground()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_ended_experience)
        binding.listener = this
        // This view model is kept only in the binding; initViews reaches it through
        // binding.viewModel.
        binding.viewModel = provider.createViewModel()
        binding.lifecycleOwner = this

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()

        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        // watcher is a property initialized at construction, so it is already set here and in
        // initViews even though it is declared further down.
        binding.activityOpenEndedExperienceEditText.removeTextChangedListener(watcher)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        onFeedbackClosed()
        finalize()
    }

    protected fun finalize() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    fun initViews() {
        val editText = binding.activityOpenEndedExperienceEditText

        editText.addTextChangedListener(watcher)
        // LengthFilter cuts typed or pasted text to maxLength characters, and the counter below
        // shows the same limit.
        editText.filters = arrayOf(InputFilter.LengthFilter(provider.createViewModel().maxLength))
        editText.requestFocus()

        binding.activityOpenEndedExperienceInputLayout.counterMaxLength = provider.createViewModel().maxLength

        // Without extras, communityXpResponse stays null and the view model keeps its defaults.
        val extras: Bundle? = intent.extras
        if (extras != null) {
            val experience = extras.getParcelable<Parcelable>(OPEN_ENDED_EXPERIENCE_KEY) as? OpenEndedExperience

            if (experience != null) {
                // A null response or title becomes an empty string; promptText is passed as is.
                binding.viewModel?.setResponse(experience.response ?: "")
                binding.viewModel?.setTitle(experience.title ?: "")
                binding.viewModel?.setPrompt(experience.promptText)
            }

            // Assigned whether or not the cast succeeded, so a wrongly typed extra leaves this
            // null.
            this.communityXpResponse = experience
        }
    }

    /**
     * Whitespace counts as blank, so e.g. three spaces leave submit disabled; any visible
     * character enables it.
     */
    private val watcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            if (editable.isNullOrBlank()) {
                binding.submitEnabled = false
            } else {
                binding.submitEnabled = true
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
    }

}
