/*
 * Shows the registration progress screen. When the view is created, it binds the registration view
 * model and starts registration with the current location-permission result. A Success state fades
 * in the success indicator. When the fade ends, the registered user goes to the activity-scoped
 * create-user view model, which is then asked for the next step.
 */
package com.aa.swipe.registeruser.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.mvi.lazy.TaggedLazy
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.elvodex.databinding.FragmentRegisterUserBinding
import com.aa.swipe.location.LocationClient
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.registeruser.model.RegisterUserState
import javax.inject.Inject
import com.aa.swipe.registeruser.viewmodel.RegisterUserViewModel

class RegisterUserFragment : BaseRegisterFragment() {
    override fun getViewModels(): List<MviViewModel<*>> = listOf(registerViewModel)

    /**
     * States other than RegisterUserState.Success are ignored here.
     */
    override fun handleState(state: MviState) {
        when (state) {
            is RegisterUserState.Success -> animateSuccess(state.profile)
        }
    }

    private lateinit var binding: FragmentRegisterUserBinding

    // Must be set before the view model delegate, which reads the tag
    private val TAG = "RegisterUserFragment"
    val registerViewModel: RegisterUserViewModel by TaggedLazy(getFragmentTag(), viewModels<RegisterUserViewModel>())
    private val createUserViewModel: CreateUserViewModel by activityViewModels()

    @Inject
    lateinit var locationClient: LocationClient

    override fun getFragmentTag() = TAG

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegisterUserBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = registerViewModel

        // This runs on every view creation, so a recreated view starts registration again;
        // locationClient is lateinit and must be injected before this point or access throws.
        registerViewModel.startRegistration(locationClient.isLocationPermissionGranted(requireContext()))
        return binding.root
    }

    fun animateSuccess(profile: User) {
        // INVISIBLE rather than GONE keeps the dot's layout space while the success view fades in.
        binding.progressDot.visibility = View.INVISIBLE
        binding.progressSuccess.visibility = View.VISIBLE
        val animator =
            ObjectAnimator.ofFloat(binding.progressSuccess, "alpha", 0.toFloat(), 1.toFloat())
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // UserRegistered is dispatched before LoadNextStep, so the profile reaches the
                // create-user view model before it advances, and both happen only once the fade
                // finishes.
                createUserViewModel.dispatchAction(CreateUserAction.UserRegistered(profile))
                createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
            }
        })
        animator.duration = 650
        animator.start()
    }
}
