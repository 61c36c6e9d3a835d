/*
 * Hosts a single-choice prompt: onCreate binds the layout to the provider's view model, loads the
 * choices passed in the launching Intent into the adapter, and watches the adapter's selection to
 * enable the positive button. Every exit funnels into onMoveToBackground, which calls the
 * subclass's onFeedbackClosed and then finishes with RESULT_OK. The close button checks
 * eligibility first, back press does not, and the whole app going to the background takes the same
 * path through the process lifecycle observer added in onCreate and removed in onDestroy.
 */
package com.aa.swipe.experience.choices

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.affinityapps.chispa.R
import app.shared.core.ui.BaseActivity
import app.shared.core.network.model.OpenEndedExperience
import app.shared.core.databinding.ActivityChoicesExperienceBinding
import app.shared.core.util.ExperienceEligibility
import app.shared.core.experience.ExperienceListener
import app.shared.core.experience.choices.ChoicesAdapter
import app.shared.core.experience.choices.ChoicesExperienceProvider
import app.shared.core.experience.choices.ChoicesExperienceViewModel

abstract class ChoicesExperienceActivity constructor(private val provider: ChoicesExperienceProvider):
    BaseActivity(),
    ExperienceListener,
    LifecycleObserver {

    lateinit var binding: ActivityChoicesExperienceBinding
        private set
    /**
     * Set after the first selection, so the scroll to the bottom happens once per activity
     * instance however often the answer changes.
     */
    private var hasAlreadyScrolled = false

    /**
     * Built at construction, before onCreate, so the lazy adapter and the data binding can read
     * its colours and resources.
     */
    val viewModel: ChoicesExperienceViewModel = provider.createViewModel()
    /**
     * Created on first access in setupExperience, taking its text and background resources from
     * the view model, which must already exist.
     */
    val adapter by lazy {
        ChoicesAdapter(viewModel.textColor, viewModel.selectedTextColor, viewModel.backgroundRes, viewModel.selectedBackgroundRes)
    }

    companion object {
        const val CHOICES_EXPERIENCE_KEY = "ChoicesExperienceKey"
    }

    abstract fun onFeedbackClosed()

    final override fun onCloseButtonClicked() {
        onCloseRequested()
    }

    final override fun onBackPressed() {
        onMoveToBackground()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choices_experience)
        binding.listener = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Observing the process lifecycle rather than this activity's means ON_STOP arrives when
        // the whole app goes to the background, not when this screen is merely covered.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        setupExperience()
    }

    fun setupExperience() {
        binding.activityChoicesExperienceRecycler.adapter = adapter
        val extras: Bundle? = intent?.extras
        // A missing or differently typed extra yields null; the adapter then gets no items and the
        // view model gets a null experience.
        val experience = extras?.getParcelable<Parcelable>(CHOICES_EXPERIENCE_KEY) as? OpenEndedExperience
        if (experience != null) {
            adapter.setItems(experience.choices.toList())
        }

        viewModel.experience = experience

        // Negative indexes are ignored, leaving the button as the layout set it; e.g. picking
        // index 2 scrolls and enables, a later pick of 0 only re-enables and recolours.
        adapter.selectedPositionData.observe(this, Observer { index ->
            if (index >= 0) {
                // Scroll to the bottom only the first time an answer is picked
                if (!hasAlreadyScrolled) {
                    binding.activityChoicesExperienceScrollview.fullScroll(View.FOCUS_DOWN)
                    hasAlreadyScrolled = true
                }

                binding.activityChoicesPositiveButton.isEnabled = true

                val textColor = f.i.f.a.a(this, viewModel.positiveButtonTextColorRes)
                binding.activityChoicesPositiveButton.setTextColor(textColor)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the process-wide lifecycle so this finished activity is not called back
        // on later app stops.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    final override fun onCloseRequested() {
        // When not eligible, the close request is dropped and the screen stays open; back presses
        // skip this check.
        if (!ExperienceEligibility.isEligible(logTag)) {
            return
        }

        onBackPressed()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        onFeedbackClosed()
        finalize()
    }

    protected fun finalize() {
        // RESULT_OK is set on every exit, so the caller cannot tell a submitted answer from a
        // dismissal by result code alone.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
