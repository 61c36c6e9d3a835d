/*
 * Shows the capture-consent screen: it inflates a data-bound layout backed by a fragment-scoped
 * CaptureConsentViewModel, turns one phrase of the consent sentence into a styled link to the
 * privacy policy, and reacts to commands from that view model. A command either advances
 * onboarding through the CreateUserViewModel shared with the host activity, opens ConsentActivity
 * for detailed choices, or shows an error dialog. ConsentActivity is started through a result
 * launcher that is registered in onAttach and unregistered in onDetach, and an OK result from it
 * also advances onboarding. The binding is created in onCreateView, so bindConsentLink can only
 * run from onViewCreated or later.
 */
package com.aa.swipe.captureconsent.view

import com.aa.swipe.core.BaseFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
import com.aa.swipe.R
import com.aa.swipe.captureconsent.model.ConsentPromptCommand
import com.aa.swipe.captureconsent.viewmodel.CaptureConsentViewModel
import com.aa.swipe.consent.main.view.ConsentActivity
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.elvodex.databinding.CaptureConsentBinding
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.webview.WebViewActivity
import app.mvi.lazy.TaggedLazy

class CaptureConsentFragment : BaseFragment() {

    private val TAG: String = CaptureConsentFragment::class.java.simpleName

    private val viewModel = TaggedLazy(TAG, viewModels<CaptureConsentViewModel>())
    /**
     * Scoped to the host activity rather than this fragment, so the onboarding steps it drives are
     * shared with the other screens of that activity.
     */
    private val createUserViewModel = activityViewModels<CreateUserViewModel>()

    private lateinit var binding: CaptureConsentBinding
    /**
     * Stays null until onAttach, so a launch before attachment does nothing.
     */
    private var consentActivityForResult: ActivityResultLauncher<Intent>? = null

    /**
     * Hands the base fragment only the consent view model; the create-user model is reached
     * directly when a step must advance.
     */
    override fun getViewModels(): List<MviViewModel<*>> {
        return listOf(getCaptureConsentViewModel())
    }

    fun getCreateUserViewModel(): CreateUserViewModel {
        return createUserViewModel.value
    }

    /**
     * Gets the capture consent view model.
     */
    fun getCaptureConsentViewModel(): CaptureConsentViewModel {
        return viewModel.value
    }

    companion object {
        fun newInstance(): CaptureConsentFragment {
            return CaptureConsentFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach so the launcher exists before the fragment reaches the started
        // state. Only RESULT_OK moves onboarding on; a cancelled or failed consent flow leaves the
        // user on this screen.
        consentActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    getCreateUserViewModel().dispatchAction(CreateUserAction.LoadNextStep)
                }
            }
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the callback so a result cannot arrive at a detached fragment.
        consentActivityForResult?.unregister()
    }

    private fun bindConsentLink() {
        val clickableTermsOfUse = getString(R.string.tc_privacy)
        val wholeString = getString(R.string.capture_consent_click)
        // The span covers the first case-insensitive match of the link phrase in the full
        // sentence. For example, a phrase of length 5 found at index 10 gives the range 10 to 15,
        // and EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the link.
        val clickableSpanText = SpannableString(wholeString).apply {
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        val intent = WebViewActivity.createIntentWithLabel(
                            requireContext(),
                            null,
                            getString(R.string.triplist_pri_policy_url),
                            true,
                            true,
                            true
                        )
                        startActivity(intent)
                    }

                    // Runs each time the span is drawn, so the brand colour and underline follow
                    // the current context's resources.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(requireContext(), R.color.brand_blue)
                        ds.isUnderlineText = true
                    }
                },
                indexOf(clickableTermsOfUse, ignoreCase = true),
                indexOf(clickableTermsOfUse, ignoreCase = true) + clickableTermsOfUse.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.root.requireViewById<TextView>(R.id.capture_consent_click).apply {
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan,
            // and the link would draw but do nothing.
            movementMethod = LinkMovementMethod.getInstance()
            setText(clickableSpanText, TextView.BufferType.SPANNABLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CaptureConsentBinding.inflate(inflater, container, false)
        // Uses the view lifecycle so LiveData bindings stop when the view is destroyed, even
        // though the fragment itself may survive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = getCaptureConsentViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindConsentLink()
    }

    override fun handleCommand(command: MviCommand) {
        // The when statement covers the three ConsentPromptCommand cases, and a command of any
        // other type is ignored. LoadNextOnboardingState has the same effect as an OK result from
        // ConsentActivity.
        when (command) {
            is ConsentPromptCommand.LoadNextOnboardingState -> getCreateUserViewModel().dispatchAction(
                CreateUserAction.LoadNextStep
            )
            is ConsentPromptCommand.PersonalizeChoices -> {
                launchConsentActivity()
            }
            is ConsentPromptCommand.ShowErrorDialog -> {
                showErrorDialog()
            }
        }
    }

    fun launchConsentActivity() {
        // A safe call, so nothing is launched while the launcher is unregistered or not yet
        // created.
        consentActivityForResult?.launch(
            ConsentActivity.createIntent(requireContext())
        )
    }

    private fun showErrorDialog() {
        // Runs only while the fragment has a context, so a command that arrives after detachment
        // shows no dialog. The OK button has no listener and only dismisses the dialog.
        context?.also {
            AlertDialog.Builder(it)
                .setTitle(getString(R.string.processing_error_title))
                .setMessage(R.string.processing_error_description)
                .setPositiveButton(R.string.ok, null)
                .create()
                .show()
        }
    }
}
