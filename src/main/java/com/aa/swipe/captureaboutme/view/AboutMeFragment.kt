/*
 * Inflates the about-me layout with data binding, giving it the fragment's CaptureAboutMeViewModel
 * and the view lifecycle. BaseFragment observes the view models listed by getViewModels and passes
 * their states to handleState. When the step reaches Success or Skipped, handleState asks the
 * activity-scoped CreateUserViewModel to load the next step.
 */
package com.aa.swipe.captureaboutme.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.mvi.lazy.TaggedLazy
import com.aa.swipe.R
import com.aa.swipe.captureaboutme.model.CaptureAboutMeState
import com.aa.swipe.captureaboutme.vm.CaptureAboutMeViewModel
import com.aa.swipe.core.BaseFragment
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.elvodex.databinding.CaptureAboutMeBindingBase

/**
 * The about-me step of account creation: a free text the member may write or skip; either way
 * the flow moves on.
 */
class AboutMeFragment : BaseFragment() {

    /**
     * The same tag names the fragment and keys the about-me view model through TaggedLazy.
     */
    private val TAG = "AboutMeFragment"

    override fun getFragmentTag(): String = TAG

    /**
     * Shared with the activity, so the next-step request reaches the view model that runs the
     * whole account-creation flow.
     */
    private val createUserViewModel: CreateUserViewModel by activityViewModels()

    val aboutMeViewModel: CaptureAboutMeViewModel by TaggedLazy(TAG, viewModels<CaptureAboutMeViewModel>())

    override fun getViewModels(): List<MviViewModel<*>> = listOf(aboutMeViewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<CaptureAboutMeBindingBase>(inflater, R.layout.fragment_capture_about_me, container, false)
        // Ties the binding's observed data to the view lifecycle so updates stop with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(aboutMeViewModel)
        return binding.root
    }

    override fun handleState(state: MviState) {
        // Loaded and Saving change nothing here. Only the two end states move the flow on.
        if (state is CaptureAboutMeState.Success || state is CaptureAboutMeState.Skipped) {
            createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
        }
    }

    companion object {
        fun newInstance() = AboutMeFragment()
    }
}
