package com.aa.swipe.auth.sms.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.aa.swipe.auth.sms.model.SmsAuthAction
import com.aa.swipe.auth.sms.model.SmsAuthState
import com.aa.swipe.auth.sms.vm.SmsAuthViewModel
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.aa.swipe.mvi.view.MviFragment
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.elvodex.databinding.AuthSmsCodeBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The code step of SMS sign-in. A code of the right length is validated with the backend; an
 * accepted code ends the sign-in part of the create-user flow, "no code received" goes back to
 * the phone-number step.
 */
@AndroidEntryPoint
class SmsCodeValidationFragment : MviFragment() {

    private val TAG = "SmsCodeValidationFragment"

    override fun getFragmentTag(): String = TAG

    private val smsAuthViewModel: SmsAuthViewModel by activityViewModels()
    private val createUserViewModel: CreateUserViewModel by activityViewModels()

    private lateinit var binding: AuthSmsCodeBinding

    override fun getViewModels(): List<MviViewModel<out MviState>> = listOf(smsAuthViewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AuthSmsCodeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = smsAuthViewModel
        return binding.root
    }

    override fun handleState(state: MviState) {
        when (state) {
            // ValidateSmsSelected only checks the code's length; the request runs from here.
            is SmsAuthState.ValidatingSmsCode -> smsAuthViewModel.dispatchAction(SmsAuthAction.StartSmsValidation)
            is SmsAuthState.SmsAuthSuccess -> createUserViewModel.dispatchAction(CreateUserAction.SmsAuthFinished(state.isNewUser))
            is SmsAuthState.CapturePhoneNumber -> createUserViewModel.dispatchAction(CreateUserAction.LoadPreviousStep)
            is SmsAuthState.Error -> {
                val text = if (state.errorText == -1) state.errorText2 else state.errorText.takeIf { it != 0 }?.let { getString(it) }
                if (!text.isNullOrBlank()) Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
