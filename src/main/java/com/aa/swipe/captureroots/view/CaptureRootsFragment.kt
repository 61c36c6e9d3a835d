/*
 * Runs the onboarding step where the user picks roots. It binds the capture_roots layout to an
 * activity-scoped CaptureRootsViewModel and reacts to that model's states and commands. A
 * ShowRootsList command opens the selection activity. Its result comes back through selectResult
 * as a NewRootsSelected action. A Success state or a Skip command moves the sign-up flow on by
 * sending LoadNextStep to the CreateUserViewModel, which is shared with the hosting activity.
 */
package com.aa.swipe.captureroots.view

import com.aa.swipe.core.BaseFragment
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.aa.swipe.R
import com.aa.swipe.captureroots.model.CaptureRootsAction
import com.aa.swipe.captureroots.model.CaptureRootsCommand
import com.aa.swipe.captureroots.model.CaptureRootsState
import com.aa.swipe.captureroots.vm.CaptureRootsViewModel
import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.elvodex.databinding.CaptureRootsBinding
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption
import com.aa.swipe.profile.setting.view.select.SelectProfileSettingActivity

class CaptureRootsFragment : BaseFragment() {

    private lateinit var binding: CaptureRootsBinding
    private val TAG = "CaptureRootsFragment"

    /**
     * Scoped to the activity, so the fetched setting and chosen roots outlive this fragment's view
     * being recreated.
     */
    val rootsViewModel: CaptureRootsViewModel by activityViewModels()
    private val createUserViewModel: CreateUserViewModel by activityViewModels()

    override fun getFragmentTag(): String {
        return TAG
    }

    /**
     * Both models are returned, so the base class can route states and commands from each of them
     * to handleState and handleCommand.
     */
    override fun getViewModels(): List<MviViewModel<*>> {
        return listOf(rootsViewModel, createUserViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        val view: CaptureRootsBinding = DataBindingUtil.inflate(inflater,
                R.layout.capture_roots,
                container,
                false)
        // Uses the view lifecycle rather than the fragment's, so bound observers stop when the
        // view is destroyed even if the fragment is kept.
        view.lifecycleOwner = viewLifecycleOwner

        binding = view
        binding.viewmodel = rootsViewModel
        return view.root
    }

    /**
     * Observing ViewState Changes from ViewModel
     */
    override fun handleState(state: MviState) {
        // SavingRoots only hides the keyboard. Success, including the empty one sent after a
        // failed fetch, advances the sign-up flow.
        when (state) {
            is CaptureRootsState.SavingRoots -> {
                (activity as? BaseSwipeActivity)?.dismissKeyboard(binding.root.windowToken)
            }
            is CaptureRootsState.Success -> {
                createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
            }
            else -> {
                //Do nothing
            }
        }

    }

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is CaptureRootsCommand.ShowRootsList -> {

                // The picker gets the full option list plus the names of the current choices.
                // mapNotNull drops any selected option whose name is null, so it cannot be shown
                // as preselected.
                val intent = SelectProfileSettingActivity.createIntent(
                        requireContext(),
                        false,
                        command.profileSetting,
                        command.profileSetting.options,
                        command.selectedRoots.mapNotNull {
                            it.name
                        },
                        resources.getString(R.string.capture_roots_title),
                        AppBehaviorAccessor.appBehavior.showCaptureRootTitleDuringOnBoarding,
                        true,
                        customTag = "CaptureRootsActivity"
                )
                selectResult.launch(intent)
                // The slide transition is set right after launch so it applies to the picker
                // activity's entrance.
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            is CaptureRootsCommand.Skip -> {
                createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
            }
            else -> {
                //do nothing
            }
        }
    }


    /**
     * Registered in a property initializer, so registration happens when the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val selectResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { intent ->
                val roots = intent.getParcelableArrayListExtra<ProfileSettingOption>("PICKER_LIST") ?: emptyList()
                rootsViewModel.dispatchAction(CaptureRootsAction.NewRootsSelected(roots))
            }
        }
    }

    companion object {
        fun newInstance() =
                CaptureRootsFragment()
    }
}
