/*
 * Shows the seeking-gender step of user creation. It inflates a data-bound layout backed by a
 * fragment-scoped CaptureSeekingViewModel, seeds that view model with the gender integer from the
 * arguments, and sends each radio-group change to it as a GenderSelected action. When the view
 * model emits a Success state, handleState tells the activity-scoped CreateUserViewModel to load
 * the next step, which is how this screen hands control back to the wider flow. Once the view
 * exists, a clickable disclosure text is bound that opens a help-center page in a web view.
 */
package com.aa.swipe.captureseeking.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.helpcenter.HelpCenterUrlProvider
import com.aa.swipe.R
import com.aa.swipe.core.BaseFragment
import com.aa.swipe.captureseeking.model.CaptureSeekingAction
import com.aa.swipe.captureseeking.model.CaptureSeekingState
import com.aa.swipe.captureseeking.vm.CaptureSeekingViewModel
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.elvodex.databinding.CaptureSeekingFragmentBinding
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.model.Gender
import com.elvodex.util.DisclosureSpannable
import com.aa.swipe.webview.WebViewActivity
import javax.inject.Inject

/** @brief Screen displaying the capture seeking gender UX */
class CaptureSeekingFragment : BaseFragment() {

    companion object {
        /**
         * Key under which newInstance stores the gender's integer and onCreateView reads it back.
         */
        private const val ARG_SEEKING = "argSeeking"

        /**
         * @brief Static initializer for the Capture Seeking fragment.
         * @param seekGender the gender to seek
         * @return an instance of the CaptureSeekingFragment.
         */
        fun newInstance(seekGender: Gender): CaptureSeekingFragment {
            val fragment = CaptureSeekingFragment()
            val args = Bundle()
            // The enum's integer value is stored rather than the enum itself, which is why
            // onCreateView reads it with getInt.
            args.putInt(ARG_SEEKING, seekGender.value)
            fragment.arguments = args
            return fragment
        }
    }

    private val TAG = "CaptureSeekingFragment"
    private lateinit var binding: CaptureSeekingFragmentBinding
    val captureSeekingViewModel: CaptureSeekingViewModel by viewModels()
    /**
     * Scoped to the host activity, so it outlives this fragment and is the same instance other
     * fragments of that activity get through activityViewModels.
     */
    private val createUserViewModel: CreateUserViewModel by activityViewModels()

    /**
     * Supplies the URL that the disclosure link opens.
     */
    @Inject
    lateinit var sensitiveDisclosureUseCase: HelpCenterUrlProvider

    override fun getViewModels(): List<MviViewModel<*>> = listOf(captureSeekingViewModel)

    override fun getFragmentTag(): String = TAG

    private fun bindSensitiveDisclosure() {
        val spannable = DisclosureSpannable.createDisclosureSpannable(
            requireContext(),
            disclosureText = getString(R.string.capture_seeking_disclosure_text),
            onClick = { openSensitiveDisclosure() }
        )
        binding.sensitiveDataDisclosure.text = spannable
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod; without it
        // the link text renders but clicking does nothing.
        binding.sensitiveDataDisclosure.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun openSensitiveDisclosure() {
        val intent = WebViewActivity.createIntentWithLabel(
            context,
            "",
            sensitiveDisclosureUseCase.getHelpCenterUrl(),
            true,
            true
        )
        startActivity(intent)
    }

    private fun onGenderChecked(group: RadioGroup, checkedId: Int) {
        // Any id not matched here falls through to BOTH, including the -1 RadioGroup reports when
        // the check is cleared; for example, captureSeekingFemale gives FEMALE.
        val gender = when (checkedId) {

            R.id.captureSeekingMale -> Gender.MALE
            R.id.captureSeekingFemale -> Gender.FEMALE
            else -> Gender.BOTH
        }
        captureSeekingViewModel.dispatchAction(CaptureSeekingAction.GenderSelected(gender))
    }

    override fun handleState(state: MviState) {
        // Every other state is ignored here; only Success advances the flow.
        if (state is CaptureSeekingState.Success) {
            createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.capture_seeking_fragment,
            container,
            false
        )
        // Tying bindings to the view lifecycle stops their observers when the view is destroyed,
        // even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = captureSeekingViewModel
        binding.captureSeekingGenderRadioGroup.let { radioGroup ->
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                onGenderChecked(group, checkedId)
            }
        }
        // Without arguments this passes null, and with arguments but no key it passes -1, so
        // setSeeking must handle both.
        captureSeekingViewModel.setSeeking(arguments?.getInt(ARG_SEEKING, -1))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here because binding is assigned in onCreateView; calling it earlier would
        // touch an uninitialized lateinit property.
        bindSensitiveDisclosure()
    }

}
