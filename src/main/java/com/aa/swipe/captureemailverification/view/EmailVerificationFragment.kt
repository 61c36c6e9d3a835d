/*
 * Hosts the code entry page in a ComposeView and links its view model to the activity's account
 * creation view model. Arguments from newInstance start the view model once, in onCreate. Skip and
 * Continue both advance account creation, ReturnToCaptureEmail steps back to the e-mail state, and
 * ShowCustomerCarePage opens the help center in a web view. Each pause of the fragment is reported
 * to the view model as an action.
 */
package com.aa.swipe.captureemailverification.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.mvi.lazy.TaggedLazy
import com.aa.swipe.R
import com.aa.swipe.captureemailverification.model.CaptureEmailVerificationAction
import com.aa.swipe.captureemailverification.model.CaptureEmailVerificationCommand
import com.aa.swipe.captureemailverification.model.CaptureEmailVerificationState
import com.aa.swipe.captureemailverification.viewmodel.CaptureEmailVerificationViewModel
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.model.CreateUserState
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.aa.swipe.core.BaseFragment
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.webview.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The one-time-code step of account creation: the e-mail verification code, or the second factor
 * of a sign-in that needs one (then the composite token of the two-factor methods is given).
 */
@AndroidEntryPoint
class EmailVerificationFragment : BaseFragment() {

    private val TAG = "EmailVerificationFragment"

    override fun getFragmentTag(): String = TAG

    /**
     * Activity-scoped; this fragment only dispatches to it, to move account creation between
     * steps.
     */
    private val createUserViewModel: CreateUserViewModel by activityViewModels()

    /**
     * Fragment-scoped and tagged with the fragment tag; it survives recreation, which the check in
     * onCreate relies on.
     */
    val captureEmailVerificationViewModel: CaptureEmailVerificationViewModel by TaggedLazy(
        getFragmentTag(),
        viewModels<CaptureEmailVerificationViewModel>(),
    )

    /**
     * Listed so the base fragment binds it and routes its commands to handleCommand.
     */
    override fun getViewModels(): List<MviViewModel<out MviState>> = listOf(captureEmailVerificationViewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment keeps its view model, which has already requested the code.
        if (savedInstanceState == null) {
            val args = requireArguments()
            // Missing arguments default to a new user, not skippable, with an empty token.
            captureEmailVerificationViewModel.initialize(
                args.getBoolean(IS_NEW_USER_KEY, true),
                args.getBoolean(IS_SKIPPABLE_KEY, false),
                args.getString(COMPOSITE_TOKEN_KEY).orEmpty(),
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed, so the page goes
            // with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Created once per view and outside setContent, so recomposition keeps the same six
            // requesters.
            val focusRequesters = List(CaptureEmailVerificationState.CODE_LENGTH) { FocusRequester() }
            setContent {
                CaptureEmailVerificationPage(captureEmailVerificationViewModel, focusRequesters)
            }
        }

    override fun onPause() {
        super.onPause()
        // Sent on every pause, including when the customer care page opens, since starting that
        // activity pauses this fragment.
        captureEmailVerificationViewModel.dispatchAction(CaptureEmailVerificationAction.Paused)
    }

    /**
     * The previous step is rebuilt from the same isNewUser argument, which defaults to true. The
     * help page URL is two string resources joined together.
     */
    override fun handleCommand(command: MviCommand) {
        when (command) {
            is CaptureEmailVerificationCommand.Skip,
            is CaptureEmailVerificationCommand.Continue -> createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)

            is CaptureEmailVerificationCommand.ReturnToCaptureEmail -> createUserViewModel.dispatchAction(
                CreateUserAction.LoadAnyPreviousStep(CreateUserState.EmailState(requireArguments().getBoolean(IS_NEW_USER_KEY, true))),
            )

            is CaptureEmailVerificationCommand.ShowCustomerCarePage -> startActivity(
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

    companion object {
        /**
         * Keys written by newInstance and read back in onCreate and handleCommand.
         */
        private const val IS_NEW_USER_KEY = "isNewUser"
        private const val IS_SKIPPABLE_KEY = "isSkippable"
        private const val COMPOSITE_TOKEN_KEY = "compositeAccessToken"

        /**
         * compositeAccessToken may be left out, in which case an empty string is stored.
         */
        fun newInstance(isNewUser: Boolean, isSkippable: Boolean, compositeAccessToken: String = ""): EmailVerificationFragment =
            EmailVerificationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_NEW_USER_KEY, isNewUser)
                    putBoolean(IS_SKIPPABLE_KEY, isSkippable)
                    putString(COMPOSITE_TOKEN_KEY, compositeAccessToken)
                }
            }
    }
}
