/*
 * Shows a brand survey as a list of answers and keeps it in step with BrandSurveyViewModel. Answer
 * taps go to that model as actions, and the states it emits come back through handleState. A
 * SurveyLoaded state fills the adapter and slides the survey into view, and SurveyCompleted asks
 * the activity-scoped CreateUserViewModel to load the next step. The fragment also sets the soft
 * keyboard mode on resume, shrinks the bottom margin by the keyboard height and scrolls to the end
 * when the scroll view gets shorter while an answer is selected.
 */
package com.aa.swipe.onboarding.survey.view

import com.aa.swipe.core.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.aa.swipe.R
import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.elvodex.databinding.FragmentBrandSurveyBinding
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.onboarding.model.SurveyAnswer
import com.aa.swipe.onboarding.survey.vm.BrandSurveyAction
import com.aa.swipe.onboarding.survey.vm.BrandSurveyState
import com.aa.swipe.onboarding.survey.vm.BrandSurveyViewModel
import com.aa.swipe.ui.animation.ViewAnimations
import com.elvodex.util.applyWindowPadding
import com.aa.swipe.widget.recyclerview.BaseViewHolder
import com.aa.swipe.widget.recyclerview.ItemClickListener
import scope.ScopeManager

class BrandSurveyFragment : BaseFragment() {
    private val TAG = "BrandSurveyFragment"

    lateinit var scopeProvider: ScopeManager

    private val viewModel: BrandSurveyViewModel by viewModels()
    private val createUserViewModel: CreateUserViewModel by activityViewModels()
    private lateinit var binding: FragmentBrandSurveyBinding

    /**
     * Built on first use, which is in onCreateView. The selected-answer flow is turned into
     * LiveData running in this fragment's lifecycleScope context.
     */
    private val surveyAdapter: SurveyAnswerAdapter by lazy {
        SurveyAnswerAdapter(viewModel.selectedAnswerFlow().asLiveData(lifecycleScope.coroutineContext))
    }

    /**
     * Only the survey model is listed here; createUserViewModel is shared with the activity and is
     * only sent actions.
     */
    override fun getViewModels(): List<MviViewModel<*>> {
        return listOf(viewModel)
    }

    fun renderState(state: BrandSurveyState) {
        // The visibility check skips the slide when surveyRoot is already VISIBLE, so a repeated
        // Disabled state does not replay it.
        if (state is BrandSurveyState.Disabled && binding.surveyRoot.visibility != View.VISIBLE) {
            binding.brandSurveyQuestion.text = getString(R.string.brand_survey_question_v2,
                getString(R.string.app_name))
            (activity as? BaseSwipeActivity)?.dismissKeyboard(binding.root.windowToken)
            ViewAnimations.createSlideAnimation(
                binding.root.requireViewById<View>(R.id.slide_animation_view),
                binding.surveyRoot
            ).apply {
                duration = SLIDE_DURATION
                start()
            }
        }
    }

    override fun handleState(state: MviState) {
        if (state is BrandSurveyState.SurveyCompleted) {
            createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
        } else if (state is BrandSurveyState.SurveyLoaded) {
            surveyAdapter.submitList(state.answers)
            this.renderState(
                BrandSurveyState.Disabled(
                    state.onboardingFontUpdatesEnabled,
                    state.onboardingFontSizeUpdatesEnabled
                )
            )
        } else if (state is BrandSurveyState) {
            renderState(state)
        }
    }

    override fun getFragmentTag(): String = TAG

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_brand_survey,
            container,
            false
        )
        // With the view lifecycle as owner, LiveData in the binding is observed only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.brandSurveyRecycler.adapter = surveyAdapter
        // The bottom margin is the navigation-bar inset minus the current keyboard (IME) height.
        binding.root.applyWindowPadding(WindowInsetsCompat.Type.navigationBars()) { insets, view ->
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            val systemIme = ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.ime())

            // With no root insets the offset is 0 and the margin is just insets.bottom.
            val imeOffset = systemIme?.bottom ?: 0

            // Clamped at 0: with insets.bottom = 48 and an offset of 300 the margin is 0, not -252.
            params.bottomMargin = (insets.bottom - imeOffset).coerceAtLeast(0)
            // Reassigning layoutParams applies the new margin.
            view.layoutParams = params
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The keyboard mode is set on each resume, because the model's answer can differ between
        // visits.
        if (!viewModel.shouldShowKeyboard()) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        } else {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the new and old bottom edges are passed on.
        binding.brandSurveyScrollview.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            onSurveyScrollLayoutChange(bottom, oldBottom)
        }
        surveyAdapter.setItemClickListener(object : ItemClickListener<SurveyAnswer> {
            override fun onItemClick(model: SurveyAnswer?, holder: BaseViewHolder<SurveyAnswer, *>) {
                // The tapped answer can be null and is passed on unchanged.
                viewModel.dispatchAction(BrandSurveyAction.AnswerSelected(model))
            }
        })

        viewModel.trackScreenView(getFragmentTag())
    }

    // Scrolls down once the scroll view got shorter while a position is set.
    private fun onSurveyScrollLayoutChange(bottom: Int, oldBottom: Int) {
        val position = surveyAdapter.getSelectedPosition()
        // Example: the bottom drops from 800 to 500 with answer 2 selected, so a scroll is queued;
        // a negative position queues nothing.
        if (bottom < oldBottom && position >= 0) {
            // The scroll runs DELAY (200 ms) later rather than inside this layout callback.
            binding.brandSurveyScrollview.postDelayed({
                binding.brandSurveyScrollview.fullScroll(View.FOCUS_DOWN)
            }, DELAY)
        }
    }

    companion object Factory {
        private const val DELAY = 200L
        private const val SLIDE_DURATION = 400L
        /**
         * Builds a fragment with no arguments.
         */
        fun create(): BrandSurveyFragment = BrandSurveyFragment()
    }
}
