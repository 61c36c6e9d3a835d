package com.aa.swipe.swly.popup.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.elvodex.databinding.SwlyPopupBinding
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.nav.NavigationViewModel
import com.aa.swipe.network.domains.interactions.model.PopularUsers
import com.aa.swipe.swly.popup.model.SwlyPopupAction
import com.aa.swipe.swly.popup.model.SwlyPopupCommand
import com.aa.swipe.swly.popup.viewmodel.SwlyPopupViewModel
import com.elvodex.util.Preferences
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import java.time.Instant

class SwlyPopupFragment : BasePopupFragment() {

    companion object {
        const val TAG = "SwlyPopupFragment"

        fun newInstance(popularLikes: PopularUsers): SwlyPopupFragment {
            return SwlyPopupFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(TAG, popularLikes)
                arguments = bundle
            }
        }
    }

    lateinit var binding: SwlyPopupBinding
    lateinit var prefs: AppPreferences

    private var popularUsers: PopularUsers? = null
    private var swlyButtonSelected = false
    private var rateCardResult: ActivityResultLauncher<Intent>? = null

    val swlyPopupViewModel: SwlyPopupViewModel by viewModels()
    private val navViewModel: NavigationViewModel by activityViewModels()

    override val viewModels: List<SwlyPopupViewModel>
        get() = listOf(swlyPopupViewModel)

    fun markPopupShown() {
        // Counts once per view creation, so a recreated view counts the popup again.
        ++prefs.swlyPopupShownCount
        prefs.swlyPopupLastShownMillis = Instant.now().toEpochMilli()
    }

    /**
     * Returns null when there are no arguments or no users. In that case nothing is bound and the
     * shown count is left unchanged.
     */
    fun bindPopularUsers(): Unit? {
        return arguments?.run {
            @Suppress("DEPRECATION")
            val data = getParcelable<PopularUsers>(TAG)
            if (data == null) {
                return null
            }
            markPopupShown()
            binding.popupClusterView.bind(this@SwlyPopupFragment, data.items, true)
            Unit
        }
    }

    private fun onRateCardResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            navViewModel.navigateToSearchTab()
        }
        // The popup closes whatever the result code is. State loss is allowed because the result
        // may arrive after state is saved.
        dismissAllowingStateLoss()
    }

    fun openEliteCard() {
        swlyButtonSelected = true
        val blurredCount = popularUsers?.items?.filter { it.isBlurred }?.size
        // Fewer than 3 blurred items, including zero, reports the blurred tap. A null list or 3 or
        // more reports the unblurred tap.
        val event = if (blurredCount != null && blurredCount < 3) {
            SourceEvent.SWLY_POPUP_TAPPED_BLURRED
        } else {
            SourceEvent.SWLY_POPUP_TAPPED_UNBLURRED
        }

        RateCardType.TierTwoType.launch(
            requireContext(),
            SourceOrigin.SWLY_POPUP,
            event,
            rateCardResult,
        )
    }

    override fun handleCommand(command: MviCommand) {
        when (command) {
            SwlyPopupCommand.NavigateToEliteCard -> openEliteCard()
            SwlyPopupCommand.Dismiss -> dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach because result launchers must be registered before the fragment
        // is created.
        rateCardResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onRateCardResult(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet can't be cancelled directly; back presses are routed through the view model.
        val dialog = object : BottomSheetDialog(requireActivity(), theme) {
            override fun onBackPressed() {
                swlyPopupViewModel.dispatchAction(SwlyPopupAction.DismissSelected)
            }

            // Always forces false, whatever value the caller passes, so the sheet never becomes
            // cancelable again.
            override fun setCancelable(cancelable: Boolean) {
                super.setCancelable(false)
            }
        }
        dialog.setCanceledOnTouchOutside(false)

        val behavior = dialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwlyPopupBinding.inflate(inflater, container, false).apply {
            this.viewModel = swlyPopupViewModel
            this.lifecycleOwner = this@SwlyPopupFragment
        }

        // Uses the typed lookup from API 33 and the deprecated untyped one below it.
        popularUsers = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(TAG, PopularUsers::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(TAG)
            }
        }

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so a later attach registers a fresh launcher.
        rateCardResult?.unregister()
        rateCardResult = null
    }

    override fun onStop() {
        // Leaving the screen closes the popup as a dismissal, except after the upgrade button was
        // tapped. Launching the rate card stops this fragment, and the popup must stay open to
        // receive its result.
        if (dialog?.isShowing == true && !swlyButtonSelected) {
            swlyPopupViewModel.dispatchAction(SwlyPopupAction.DismissSelected)
            dismissAllowingStateLoss()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindPopularUsers()
    }
}
