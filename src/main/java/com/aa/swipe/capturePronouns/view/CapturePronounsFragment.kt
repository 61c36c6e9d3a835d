/*
 * Hosts a pronoun-selection step that ends by dispatching LoadNextStep to a CreateUserViewModel
 * shared with the activity. When the fragment is created it asks the pronouns view model to load
 * settings. A ShowPronounsList command opens SelectProfileSettingActivity, and an OK result comes
 * back as NewPronounSelected. A Success state or a SkipPronouns command both advance to the next
 * step, while SavingPronouns hides the keyboard.
 */
package com.aa.swipe.capturePronouns.view

import com.aa.swipe.core.BaseFragment
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts
import com.aa.swipe.R
import com.aa.swipe.capturePronouns.model.CapturePronounsAction
import com.aa.swipe.capturePronouns.model.CapturePronounsCommand
import com.aa.swipe.capturePronouns.model.CapturePronounsState
import com.aa.swipe.capturePronouns.vm.CapturePronounsViewModel
import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.elvodex.databinding.FragmentCapturePronounsBinding
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption
import com.aa.swipe.profile.setting.view.select.SelectProfileSettingActivity

class CapturePronounsFragment : BaseFragment() {
    companion object

    /**
     * Serves both as this fragment's tag and as the customTag passed to the picker.
     */
    private val TAG = "CapturePronounsFragment"

    override fun getFragmentTag(): String = TAG

    /**
     * activityViewModels scopes both view models to the host activity, so other fragments in it
     * see the same instances.
     */
    val pronounsViewModel: CapturePronounsViewModel by activityViewModels()
    private val createUserViewModel: CreateUserViewModel by activityViewModels()

    override fun getViewModels(): List<MviViewModel<*>> {
        return listOf(
            pronounsViewModel,
            createUserViewModel
        )
    }

    fun goToNextStep() {
        createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
    }

    /**
     * Registered in a field initializer so registration happens at construction, before the
     * fragment is started, as the Activity Result API requires. Cancelled results and results
     * without data are ignored, and an OK result lacking PICKER_LIST dispatches an empty list.
     */
    @Suppress("DEPRECATION")
    private val selectResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    val pickerList: List<ProfileSettingOption> =
                        data.getParcelableArrayListExtra<ProfileSettingOption>("PICKER_LIST") ?: emptyList()
                    pronounsViewModel.dispatchAction(CapturePronounsAction.NewPronounSelected(pickerList))
                }
            }
        }

    @Suppress("DEPRECATION")
    override fun handleCommand(command: MviCommand) {
        when (command) {
            is CapturePronounsCommand.ShowPronounsList -> {
                // mapNotNull drops options whose name is null from the preselected list.
                val intent = SelectProfileSettingActivity.createIntent(
                    requireContext(),
                    false,
                    profileSetting = command.profileSetting,
                    allProfileOptions = command.profileSetting.options,
                    selectedOptions = command.selectedPronouns.mapNotNull { it.name },
                    customSubheader = resources.getString(R.string.select_pronouns),
                    showHeader = true,
                    showDone = true,
                    customTag = TAG
                )
                selectResult.launch(intent)
                // Applied right after launching so the picker fades in while this screen holds.
                requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.hold)
            }
            is CapturePronounsCommand.SkipPronouns -> {
                goToNextStep()
            }
        }
    }

    override fun handleState(state: MviState) {
        when (state) {
            is CapturePronounsState.SavingPronouns -> {
                (activity as? BaseSwipeActivity)?.let {
                    // binding is lateinit, so this needs onCreateView to have run first; hosts
                    // that are not a BaseSwipeActivity skip the keyboard dismissal.
                    it.dismissKeyboard(binding.root.windowToken)
                }
            }
            is CapturePronounsState.Success -> {
                goToNextStep()
            }
            else -> {}
        }
    }

    private lateinit var binding: FragmentCapturePronounsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation, including recreation, before any view exists.
        pronounsViewModel.loadSettings()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate<FragmentCapturePronounsBinding>(
            inflater,
            R.layout.fragment_capture_pronouns,
            container,
            false
        ).also {
            // Layout observers follow the view's lifecycle, which ends when the view is destroyed
            // even if the fragment lives on.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewmodel = pronounsViewModel
        }
        return binding.root
    }
}
