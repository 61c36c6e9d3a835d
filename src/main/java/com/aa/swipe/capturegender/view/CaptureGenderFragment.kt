/*
 * Hosts the gender step of a user creation flow. It inflates the layout, hands the fragment-scoped
 * capture gender view model to the content view, then asks that view model to load genders. States
 * from the view model drive the content view: they build the radio list, show picked identity
 * names or move the check. A BeMoreSpecific command opens a picker activity, and its result comes
 * back through selectResult as a SpecificGenderIdentityOptionsSelected action. A GenderSaved state
 * tells the activity-scoped create user view model to load the next step.
 */
package com.aa.swipe.capturegender.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.aa.swipe.R
import com.aa.swipe.capturegender.model.CaptureGenderAction
import com.aa.swipe.capturegender.model.CaptureGenderCommand
import com.aa.swipe.capturegender.model.CaptureGenderState
import com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.elvodex.databinding.CaptureGenderBindingBase
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption
import com.aa.swipe.profile.setting.view.select.SelectProfileSettingActivity
import com.elvodex.util.DisclosureSpannable
import com.aa.swipe.webview.WebViewActivity
import app.helpcenter.HelpCenterUrlProvider
import javax.inject.Inject
import app.mvi.lazy.TaggedLazy

class CaptureGenderFragment : BaseCaptureGenderFragment() {
    private val TAG = "CaptureGenderFragment"
    override fun getFragmentTag(): String = TAG

    private lateinit var binding: CaptureGenderBindingBase

    /**
     * Scoped to this fragment, and the only view model returned by getViewModels.
     */
    private val captureGenderViewModel by TaggedLazy(TAG, viewModels<CaptureGenderViewModel>())

    @Inject
    lateinit var sensitiveDisclosureUseCase: HelpCenterUrlProvider

    /**
     * Shared with the host activity; this fragment only dispatches to it, to move the flow on once
     * the gender is saved.
     */
    private val createUserViewModel by activityViewModels<CreateUserViewModel>()

    override fun getViewModels(): List<MviViewModel<*>> = listOf(captureGenderViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CaptureGenderBindingBase.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = captureGenderViewModel
            }
        return binding.root
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires. A non-OK result or a missing data intent is dropped. A
     * missing PICKER_LIST extra becomes an empty list, and options without a selectionId are
     * skipped, so the view model always gets a list of ids.
     */
    private val selectResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            result.data?.let { intent ->
                val picked = intent.getParcelableArrayListExtra<ProfileSettingOption>("PICKER_LIST")
                    ?.mapNotNull { it.selectionId() }
                    ?: emptyList()
                captureGenderViewModel.dispatchAction(
                    CaptureGenderAction.SpecificGenderIdentityOptionsSelected(picked)
                )
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        bindSensitiveDisclosure()

        binding.contentCaptureGenderView.bindViewModel(
            viewLifecycleOwner,
            captureGenderViewModel
        )

        // Genders are requested last, after the disclosure text and the content view binding are
        // in place.
        captureGenderViewModel.initGenders(resources)
    }

    private fun bindSensitiveDisclosure() {
        binding.sensitiveDataDisclosure.text =
            DisclosureSpannable.createDisclosureSpannable(
                context = requireContext(),
                spannableColorResId = R.color.silver_sand
            ) {
                // The label is empty; the page is loaded like the other help links.
                startActivity(
                    WebViewActivity.createIntentWithLabel(
                        context,
                        "",
                        sensitiveDisclosureUseCase.getHelpCenterUrl(),
                        enableJavascript = true,
                        ignoreOneTrust = true
                    )
                )
            }
        // Without LinkMovementMethod the clickable span in the disclosure text would not react to
        // taps.
        binding.sensitiveDataDisclosure.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun handleCommand(command: MviCommand) {
        // Only BeMoreSpecific is handled; any other command is ignored. The picker gets the
        // setting's full option list and the names of identities already chosen, with unnamed ones
        // dropped.
        if (command is CaptureGenderCommand.BeMoreSpecific) {
            selectResult.launch(
                SelectProfileSettingActivity.createIntent(
                    context = requireContext(),
                    showOnMyProfileVisibility = false,
                    profileSetting = command.profileSetting,
                    allProfileOptions = command.profileSetting.options,
                    selectedOptions = command.selectedIdentities.mapNotNull { it.name },
                )
            )
        }
    }

    override fun handleState(state: MviState) {
        when (state) {
            is CaptureGenderState.GendersLoaded -> {
                // Only the first GendersLoaded builds the radio list. Later ones are ignored while
                // buttons exist, so a repeated state doesn't rebuild the group and drop the
                // current check.
                if (binding.contentCaptureGenderView.isGenderListEmpty()) {
                    binding.contentCaptureGenderView.bindGenders(
                        genders = state,
                        viewModel = captureGenderViewModel
                    )
                }
            }
            is CaptureGenderState.GenderIdentitiesReturned ->
                binding.contentCaptureGenderView.setIdentityNames(
                    names = state.identitityNames,
                )
            is CaptureGenderState.NoGenderIdentitiesSelected -> {
                // With no argument, the identity button goes back to its default label and the
                // whole group is unchecked.
                binding.contentCaptureGenderView.setSelectedGender()
            }
            is CaptureGenderState.GenderSelected -> {
                binding.contentCaptureGenderView.setSelectedGender(checkedId = state.genderId)
            }
            is CaptureGenderState.GenderSaved -> {
                createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
            }
        }
    }
}
