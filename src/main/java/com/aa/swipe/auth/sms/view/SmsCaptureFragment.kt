/*
 * Lets the member pick a country and enter a phone number, then request the SMS code, rendering
 * SmsAuthViewModel's states and commands. When the code was sent it asks the create-user flow for
 * its next step, and errors show as toasts. The view model is activity-scoped, so the code step
 * and country picker see the same number and session.
 */
package com.aa.swipe.auth.sms.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.aa.swipe.R
import com.aa.swipe.auth.sms.model.SmsAuthCommand
import com.aa.swipe.auth.sms.model.SmsAuthState
import com.aa.swipe.auth.sms.vm.SmsAuthViewModel
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.aa.swipe.mvi.view.MviFragment
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.webview.WebViewActivity
import com.elvodex.databinding.AuthSmsPhoneBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The phone-number step of SMS sign-in: country, number, and the code request. Once the code was
 * sent (CaptureCode) the create-user flow moves on to the code step.
 */
@AndroidEntryPoint
class SmsCaptureFragment : MviFragment() {

    private val TAG = "SmsCaptureFragment"

    override fun getFragmentTag(): String = TAG

    /** Activity-scoped: the code step and the country picker use the same instance. */
    private val smsAuthViewModel: SmsAuthViewModel by activityViewModels()
    /**
     * Activity-scoped and shared with the create-user flow; this fragment only sends it actions
     * and does not observe it.
     */
    private val createUserViewModel: CreateUserViewModel by activityViewModels()

    private lateinit var binding: AuthSmsPhoneBinding

    /**
     * Only the SMS view model's states and commands reach handleState and handleCommand.
     */
    override fun getViewModels(): List<MviViewModel<out MviState>> = listOf(smsAuthViewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AuthSmsPhoneBinding.inflate(inflater, container, false)
        // Lets LiveData-backed binding expressions update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = smsAuthViewModel
        // Gets the anonymous session token and, the first time, the countries.
        smsAuthViewModel.loadSessionToken()
        return binding.root
    }

    /**
     * States not listed here change nothing beyond what the data binding shows.
     */
    override fun handleState(state: MviState) {
        when (state) {
            is SmsAuthState.CaptureCode -> createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
            is SmsAuthState.Error -> showError(state)
        }
    }

    private fun showError(state: SmsAuthState.Error) {
        // The mismatch text has its own views; -1 means the server's message is the text.
        val text = when {
            // Leaves showError with no toast.
            state.containsLinkifyStr -> return
            // The server's own message, which may be null or blank.
            state.errorText == -1 -> state.errorText2
            state.errorText != 0 -> getString(state.errorText)
            else -> null
        }
        // Nothing shows when no text could be found, for example when errorText is 0.
        if (!text.isNullOrBlank()) Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is SmsAuthCommand.ShowCountryCodeDialog ->
                parentFragmentManager.beginTransaction()
                    .add(android.R.id.content, CountryCodePickerFragment.newInstance(command.countries), CountryCodePickerFragment::class.java.simpleName)
                    .addToBackStack(null)
                    .commit()

            is SmsAuthCommand.ClearSmsNumber -> smsAuthViewModel.phoneNumber.value = ""

            is SmsAuthCommand.OpenCarePage -> startActivity(
                WebViewActivity.createIntentWithLabel(
                    requireContext(),
                    null,
                    getString(R.string.standard_http) + getString(R.string.swipe_help_center_url),
                    true,
                    true,
                    false,
                ),
            )
        }
    }
}
