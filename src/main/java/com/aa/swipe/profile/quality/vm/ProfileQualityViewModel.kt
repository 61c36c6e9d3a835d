/*
 * Holds the profile-quality prompt's state and turns its two button taps into commands. The state
 * starts as skippable, and a repository lookup launched at construction then replaces it with the
 * fetched flag. Each tap first reports to the repository, then emits a one-shot command for the
 * view to act on.
 */
package com.aa.swipe.profile.quality.vm

import androidx.lifecycle.viewModelScope
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.profile.quality.domain.ProfileQualityRepository
import com.aa.swipe.profile.quality.model.ProfileQualityAction
import com.aa.swipe.profile.quality.model.ProfileQualityCommand
import com.aa.swipe.profile.quality.model.ProfileQualityState
import kotlinx.coroutines.launch

class ProfileQualityViewModel(
    private val facade: ProfileQualityRepository,
) : MviViewModel<ProfileQualityState>(ProfileQualityState.Default(skippable = true)) {

    init {
        viewModelScope.launch {
            // A null anywhere in this chain falls back to true, the same value the constructor's
            // default state uses.
            val skippable = facade.getProfileQuality(false)?.profileCompletion?.info?.skippable ?: true
            dispatchState(ProfileQualityState.Default(skippable))
        }
    }


    override suspend fun handleAction(action: MviAction) {
        when (action) {
            ProfileQualityAction.ProfileQualityPositiveTapped -> {
                facade.trackCtaTapped()
                dispatchCommand(command = ProfileQualityCommand.OpenProfileCompletion)
            }

            ProfileQualityAction.ProfileQualityNegativeTapped -> {
                facade.dismiss()
                dispatchCommand(command = ProfileQualityCommand.DismissProfileCompletion)
            }
            else -> {}
        }
    }
}
