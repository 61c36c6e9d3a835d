/*
 * Hosts the show-my-profile screen. It inflates the data binding and gives the binding this
 * screen's view model and the view lifecycle. It then reacts to the states it receives. When the
 * gender-saved state arrives, it asks the activity-scoped create-user view model to load the next
 * step, so this screen advances a flow owned outside it. The base fragment is given only the
 * screen's own view model through getViewModels.
 */
package com.aa.swipe.showmyprofile.view

import com.aa.swipe.core.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.elvodex.databinding.ShowMyProfileBinding
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.showmyprofile.model.ShowMyProfileState
import com.aa.swipe.showmyprofile.viewmodel.ShowMyProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.mvi.lazy.TaggedLazy

@AndroidEntryPoint
class ShowMyProfileFragment : BaseFragment() {
    private var binding: ShowMyProfileBinding? = null

    private val TAG = "ShowMyProfileFragment"

    private val showMyProfileViewModel: ShowMyProfileViewModel by TaggedLazy(TAG, viewModels<ShowMyProfileViewModel>())

    /**
     * Scoped to the activity, so it outlives this fragment and is shared with anything else in
     * that activity.
     */
    private val createUserViewModel: CreateUserViewModel by activityViewModels()

    override fun getViewModels(): List<MviViewModel<*>> = listOf(showMyProfileViewModel)

    override fun handleState(state: MviState) {
        // Every other state is ignored; only the saved state moves the flow on.
        if (state is ShowMyProfileState.ShowMyProfileToGenderSaved) {
            createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val showMyProfileBinding = ShowMyProfileBinding.inflate(inflater, container, false)
        showMyProfileBinding.apply {
            // Uses the view lifecycle rather than the fragment's, so bound observers stop when the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = showMyProfileViewModel
        }
        binding = showMyProfileBinding

        return showMyProfileBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy isn't held while the fragment
        // instance survives.
        binding = null
    }
}
