/*
 * Runs the denominations step of the create-user flow: it shows the picker, sends the chosen
 * values to its view model, and moves the flow on. Both view models are scoped to the activity, so
 * their state is shared with the other steps of the flow. A ShowDenominationsList command opens
 * the picker activity. The picker's result comes back through selectResult as a
 * NewDenominationsSelected action. A Success state then asks CreateUserViewModel to load the next
 * step. A disclosure link under the form opens the help-center page in a web view.
 */
package com.aa.swipe.capturedenominations.view

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.aa.swipe.R
import com.aa.swipe.capturedenominations.model.CaptureDenominationsAction
import com.aa.swipe.capturedenominations.model.CaptureDenominationsCommand
import com.aa.swipe.capturedenominations.model.CaptureDenominationsState
import com.aa.swipe.capturedenominations.vm.CaptureDenominationsViewModel
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.elvodex.databinding.CaptureDenominationsBindingBase
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption
import com.aa.swipe.profile.setting.view.select.SelectProfileSettingActivity
import com.elvodex.util.DisclosureSpannable
import com.aa.swipe.webview.WebViewActivity
import app.helpcenter.HelpCenterUrlProvider

/** Fragment that captures the user's denominations as a step of the create-user flow. */
class CaptureDenominationsFragment : BaseCaptureDenominationsFragment() {
    /**
     * Must be assigned before the disclosure link is tapped, since reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var sensitiveDisclosureUseCase: HelpCenterUrlProvider
    private val TAG = "CaptureDenominationsFragment"

    val denominationsViewModel: CaptureDenominationsViewModel by activityViewModels()
    private val createUserViewModel: CreateUserViewModel by activityViewModels()

    /**
     * The launcher is registered at construction time, because Activity Result launchers have to
     * be registered before the fragment is created.
     */
    private val selectResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onPickerResult)

    override fun getViewModels(): List<MviViewModel<*>> = listOf(denominationsViewModel, createUserViewModel)

    private fun onPickerResult(result: ActivityResult) {
        // A cancelled picker, or a result with no intent, dispatches nothing and keeps the current
        // selection.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val selectedDenominations =
                    data.getParcelableArrayListExtra<ProfileSettingOption>(
                        "PICKER_LIST",
                    )
                        ?: listOf()
                denominationsViewModel.dispatchAction(CaptureDenominationsAction.NewDenominationsSelected(selectedDenominations))
            }
        }
    }

    /**
     * Assigned in onCreateView, so setupSensitiveDataDisclosure can only run after that, as it
     * does from onViewCreated.
     */
    private lateinit var binding: CaptureDenominationsBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding =
            DataBindingUtil.inflate<CaptureDenominationsBindingBase>(
                inflater,
                R.layout.capture_denominations,
                container,
                false,
            )

        // Tying bindings to the view lifecycle lets observable values in the layout update while
        // the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        binding.viewModel = this.denominationsViewModel
        return binding.root
    }

    fun setupSensitiveDataDisclosure() {
        val context = requireContext()
        val disclosure =
            DisclosureSpannable.createDisclosureSpannable(
                context,
                R.color.sensitive_data_disclosure_link,
            ) {
                openSensitiveDataWebView()
            }
        binding.sensitiveDataDisclosure.apply {
            text = disclosure
            // Without LinkMovementMethod the clickable span would not receive taps, so the web
            // view would never open.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is CaptureDenominationsCommand.ShowDenominationsList -> {
                val options = command.profileSetting.options
                // Options with a null name are dropped, so two selections where one is unnamed
                // pass just one name to the picker.
                val selectedNames = command.selectedDenominations.mapNotNull { it.name }

                val intent =
                    SelectProfileSettingActivity.createIntent(
                        requireContext(),
                        false,
                        command.profileSetting,
                        options,
                        selectedNames,
                        resources.getString(R.string.capture_denominations_picker_title),
                        showDone = true,
                        selectionColor = R.color.profile_setting_picker_accent,
                        customTag = TAG,
                    )

                selectResult.launch(intent)
                // Called right after launch so the picker slides up instead of using the default
                // transition.
                requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out_up)
            }
        }
    }

    override fun handleState(state: MviState) {
        when (state) {
            is CaptureDenominationsState.Success -> {
                // Success hands control back to the shared create-user flow, which decides the
                // next screen.
                createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
            }
        }
    }

    private fun openSensitiveDataWebView() {
        val intent =
            WebViewActivity.createIntentWithLabel(context, "", sensitiveDisclosureUseCase.getHelpCenterUrl(), true, true)
        startActivity(intent)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The disclosure is set up here, after super.onViewCreated and once binding has been
        // assigned in onCreateView.
        setupSensitiveDataDisclosure()
    }

    companion object {
        fun newInstance(): CaptureDenominationsFragment = CaptureDenominationsFragment()
    }
}
