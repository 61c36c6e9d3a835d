/*
 * Hosts the email capture screen. It reads the new-user flag from its arguments and, once the view
 * exists, initializes its own view model with localized subtexts, the locale's country and the
 * current time. A Success state has two outcomes. For an existing member it advances the
 * activity-scoped CreateUserViewModel at once. For a new member it shows a dialog at most once per
 * view. The LoadNextOnboardingState command also advances that shared flow. The dialog is
 * dismissed and cleared when the view is destroyed.
 */
package com.aa.swipe.captureemail.view

import com.aa.swipe.core.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.ConfigurationCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.aa.swipe.R
import com.aa.swipe.captureemail.model.CaptureEmailCommand
import com.aa.swipe.captureemail.model.CaptureEmailState
import com.aa.swipe.captureemail.viewmodel.CaptureEmailViewModel
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.elvodex.databinding.CaptureEmailBindingBase
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import app.mvi.lazy.TaggedLazy
import java.util.Date

class CaptureEmailFragment : BaseFragment() {
    // The tag depends on whether the fragment was opened for a new member
    val TAG: String by lazy {
        if (arguments?.getBoolean(NEW_USER, false) == true) {
            "NewMemberCaptureEmailFragment"
        } else {
            "ExistingMemberCaptureEmailFragment"
        }
    }

    /**
     * This is assigned in onCreateView, and reading it before that throws.
     */
    private lateinit var binding: CaptureEmailBindingBase

    /**
     * This view model is scoped to this fragment, unlike createUserViewModel, which is
     * activity-scoped so that LoadNextStep reaches the flow shared within the host activity.
     */
    private val viewModel by TaggedLazy("CaptureEmailFragment", viewModels<CaptureEmailViewModel>())
    /**
     * This keeps a reference to the shown dialog so that repeated Success states don't stack new
     * dialogs.
     */
    private var emailDialog: AlertDialog? = null

    private val createUserViewModel by activityViewModels<CreateUserViewModel>()

    override fun getViewModels(): List<MviViewModel<*>> {
        return listOf(viewModel)
    }

    override fun handleState(state: MviState) {
        when (state) {
            is CaptureEmailState.Success -> {
                if (!state.isNewUser) {
                    createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
                } else {
                    // The dialog is created only while none is held. Because the field is reset
                    // only in onDestroyView, a later Success for the same view shows nothing new.
                    if (emailDialog == null) {
                        emailDialog = CaptureEmailDialog.create(requireContext(), createUserViewModel, viewModel).show()
                    }
                }
            }

            else -> {}
        }
    }

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is CaptureEmailCommand.LoadNextOnboardingState -> createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToRoot lets the fragment manager attach the view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.capture_email, container, false)

        // Using the view's lifecycle means bound observers stop when the view is destroyed, even
        // if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dismissing here stops the dialog from outliving its view. Clearing the field lets a
        // recreated view show the dialog again.
        emailDialog?.dismiss()
        emailDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the key are missing, the value defaults to false, which takes the
        // existing-member path.
        val isNewUser = arguments?.getBoolean(NEW_USER, false) ?: false
        val captureEmailDetailExistingUser = resources.getString(R.string.captureEmailDetailExisting)
        val captureEmailDetailNewUser = resources.getString(R.string.captureEmailDetailNew)
        // This takes the country of the first configured locale, and falls back to "" when the
        // locale list is empty and get(0) returns null.
        val countryCode = ConfigurationCompat.getLocales(resources.configuration).get(0)?.country ?: ""

        // This runs on every view creation, so a recreated view initializes again with a fresh
        // timestamp in epoch milliseconds.
        viewModel.initialize(
            isNewUser,
            captureEmailDetailExistingUser,
            captureEmailDetailNewUser,
            countryCode,
            Date().time
        )
    }

    companion object {
        private const val NEW_USER = "newuser"

        /**
         * The flag is stored in the arguments Bundle rather than a field so that the framework
         * restores it when it recreates the fragment.
         */
        fun newInstance(newUser: Boolean): CaptureEmailFragment {
            val data = Bundle()
            data.putBoolean(NEW_USER, newUser)

            val fragment = CaptureEmailFragment()
            fragment.arguments = data

            return fragment
        }
    }
}
