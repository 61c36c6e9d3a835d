/*
 * Shows a bottom sheet for one CurrentInterest and turns its commands into actions on the
 * SwiperViewModel shared with the activity. The companion show stores the interest, the self user
 * and an optional source origin in the arguments. onViewCreated reads them back, expands the sheet
 * and passes the interest and origin to the sheet's own view model. That view model's commands
 * arrive in handleCommand, which closes the sheet before acting in both handled cases. The sheet
 * also dismisses itself whenever it stops.
 */
package com.aa.swipe.capturecurrentlyinto.view.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.capturecurrentlyinto.model.bottomsheet.DordaRiaBottomSheetCommand
import com.aa.swipe.capturecurrentlyinto.vm.bottomsheet.DordaRiaBottomSheetViewModel
import com.elvodex.databinding.BottomSheetBindingBase
import com.aa.swipe.model.User
import com.aa.swipe.mvi.view.MviBottomSheetDialog
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ratecard2.SourceOrigin

class DordaRiaBottomSheet :
    MviBottomSheetDialog() {
    /**
     * Scoped to this fragment, so each sheet instance gets its own.
     */
    val dordaRiaBottomSheetViewModel: DordaRiaBottomSheetViewModel by viewModels()

    // Shared with the hosting activity
    private val swiperViewModel: SwiperViewModel by activityViewModels()

    override fun getViewModels(): List<MviViewModel<*>> = listOf(dordaRiaBottomSheetViewModel, swiperViewModel)

    private lateinit var binding: BottomSheetBindingBase
    /**
     * These three are read from the arguments in onViewCreated and stay null until then, or for
     * good if an argument is missing.
     */
    private var currentInterest: CurrentInterest? = null
    private var selfUser: User? = null
    private var origin: SourceOrigin? = null

    lateinit var eventTrackingManager: EventTrackingManager

    override fun handleState(state: MviState) {
    }

    override fun handleCommand(command: MviCommand) {
        // Dismisses first. If selfUser is null, UpdateDordaRia only closes the sheet.
        if (command is DordaRiaBottomSheetCommand.UpdateDordaRia) {
            dialog?.dismiss()
            selfUser?.let {
                swiperViewModel.dispatchAction(SwiperAction.AddCurrentInterestTapped(it))
            }
        } else if (command is DordaRiaBottomSheetCommand.SendWave) {
            dialog?.dismiss()
            // Set before YesTapped is dispatched, so the override is already in place when the
            // swiper handles that action.
            swiperViewModel.sourceOriginOverride = SourceOrigin.SWIPER_CURRENTLY_INTO_BOTTOM_SHEET
            swiperViewModel.dispatchAction(SwiperAction.YesTapped)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Lets a tap outside the sheet cancel it.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = (BottomSheetBindingBase.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = dordaRiaBottomSheetViewModel
            })

        return binding.root
    }

    override fun onStop() {
        // Closes the sheet when it stops, so it does not reappear when the screen returns. State
        // loss is allowed because state may already be saved at this point.
        dismissAllowingStateLoss()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The BottomSheetBehavior belongs to the sheet's container, the parent of this view.
        // Forcing STATE_EXPANDED opens the sheet fully instead of at peek height.
        val parent = view.parent as View
        BottomSheetBehavior.from(parent)
            .state = BottomSheetBehavior.STATE_EXPANDED

        arguments?.let {
            currentInterest = it.getParcelable(CURRENT_INTEREST_EXTRA)
            selfUser = it.getParcelable(SELF_USER_EXTRA)
            // A missing or null origin stays null through the nullable cast.
            origin = it.getSerializable(SOURCE_ORIGIN) as SourceOrigin?
            dordaRiaBottomSheetViewModel.showInterest(currentInterest, origin)
        }
    }

    companion object {
        private const val TAG: String = "DordaRiaBottomSheet"
        private const val CURRENT_INTEREST_EXTRA = "currentInterestId"
        private const val SELF_USER_EXTRA = "selfUserExtra"
        private const val SOURCE_ORIGIN = "sourceOrigin"
        fun show(
            fragmentManager: FragmentManager,
            currentInterest: CurrentInterest,
            selfUser: User,
            sourceOrigin: SourceOrigin? = null
        ) {

            // The values go into the arguments Bundle rather than fields, so they survive when the
            // fragment manager recreates the fragment.
            val data = Bundle().apply {
                putParcelable(CURRENT_INTEREST_EXTRA, currentInterest)
                putParcelable(SELF_USER_EXTRA, selfUser)
                putSerializable(SOURCE_ORIGIN, sourceOrigin)
            }
            // Each call builds a new sheet and shows it under TAG.
            DordaRiaBottomSheet().apply {
                arguments = data
            }.show(fragmentManager, TAG)
        }
    }
}
