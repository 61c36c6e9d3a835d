/*
 * Shows the terms-update screen and turns the view model's commands into navigation or an error
 * dialog. When the view is created it asks UpdateTermsViewModel to load terms, and the binding
 * renders that view model's state. AdvanceOnboarding is passed on as LoadNextStep to the
 * CreateUserViewModel, which belongs to the activity, so the activity's onboarding flow moves
 * forward. ShowRetryDialog opens an alert whose dismissal re-requests the terms check, so a
 * failure keeps offering retries until a request succeeds.
 */
package com.aa.swipe.onboarding.terms.view

import com.aa.swipe.mvi.vm.MviViewModel
import android.app.AlertDialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.aa.swipe.R
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.elvodex.databinding.FragmentUpdateTermsBinding
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.onboarding.terms.model.UpdateTermsAction
import com.aa.swipe.onboarding.terms.model.UpdateTermsCommand
import com.aa.swipe.onboarding.terms.viewmodel.UpdateTermsViewModel
import app.mvi.lazy.TaggedLazy

class UpdateTermsFragment : BaseTermsFragment() {
    private val TAG = "UpdateTermsFragment"
    /**
     * activityViewModels returns the instance scoped to the host activity, so LoadNextStep reaches
     * the same CreateUserViewModel that drives the other onboarding steps.
     */
    private val createUserViewModel: CreateUserViewModel by activityViewModels()
    /**
     * viewModels scopes this instance to the fragment; the lazy is wrapped in TaggedLazy with this
     * fragment's TAG.
     */
    private val updateTermsViewModel: UpdateTermsViewModel by TaggedLazy(TAG, viewModels<UpdateTermsViewModel>())

    override fun getFragmentTag(): String = TAG
    /**
     * Only the fragment-scoped view model is listed; the activity-scoped CreateUserViewModel is
     * not included.
     */
    override fun getViewModels(): List<MviViewModel<*>> = listOf(updateTermsViewModel)

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is UpdateTermsCommand.AdvanceOnboarding -> {
                createUserViewModel.dispatchAction(
                    CreateUserAction.LoadNextStep
                )
            }
            is UpdateTermsCommand.ShowRetryDialog -> {
                val builder = AlertDialog.Builder(this.context)
                builder.setMessage(R.string.dialog_error_message)
                // The button has no listener of its own; tapping it just dismisses the dialog,
                // which triggers the dismiss listener below.
                builder.setPositiveButton(R.string.dialog_error_title, null)
                // Any dismissal, whether by the button, back or an outside tap, fires this
                // listener and starts another fetch.
                builder.setOnDismissListener { dialog ->
                    retryFetchingTerms()
                }
                val dialog = builder.create()
                dialog.show()
            }
        }
    }

    /**
     * Dispatches through the view model's action path, which handleAction routes to
     * fetchTermsUpdates.
     */
    fun retryFetchingTerms() {
        updateTermsViewModel.dispatchAction(UpdateTermsAction.RetryFetchingTermsUpdates)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentUpdateTermsBinding = FragmentUpdateTermsBinding.inflate(inflater, container, false)
        binding.viewModel = updateTermsViewModel
        // Uses the view's lifecycle rather than the fragment's, so bound observers stop when the
        // view is destroyed even if the fragment survives.
        binding.lifecycleOwner = viewLifecycleOwner
        // Without LinkMovementMethod, links in the privacy-policy text would display but not
        // respond to taps.
        binding.termsPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this fragment from the back stack checks
        // consent again.
        updateTermsViewModel.loadTerms()
    }

    companion object {
        fun newInstance(): UpdateTermsFragment {
            return UpdateTermsFragment()
        }
    }

}
