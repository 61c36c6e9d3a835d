package com.aa.swipe.challenges.challengecomplete.viewmodel

import androidx.lifecycle.viewModelScope
import streaks.StreaksRepository
import com.aa.swipe.challenges.challengecomplete.model.ChallengeCompleteAction
import com.aa.swipe.challenges.challengecomplete.model.ChallengeCompleteCommand
import com.aa.swipe.challenges.challengecomplete.model.ChallengeCompleteState
import com.aa.swipe.main.MemberManager
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.app.swipe.main.BoostSource
import kotlinx.coroutines.launch

/**
 * The sheet shown when the "currently into" challenge is completed: it loads the reward the
 * challenge earned from the streak status; a boost reward can be applied at once.
 */
class ChallengeCompleteViewModel(
    private val streaksRepo: StreaksRepository,
    private val memberManager: MemberManager,
) : MviViewModel<ChallengeCompleteState>(ChallengeCompleteState()) {
    init {
        viewModelScope.launch {
            val reward = streaksRepo.getStreaksStatus().body?.reward
            // The reward is already credited; the membership is refreshed (as the streak reward
            // interstitial does) before its button can start the boost.
            memberManager.fetchMemberInfo()
            dispatchState(
                state.value.copy(
                    loadingVisibility = false,
                    title = reward?.title.orEmpty(),
                    subtitle = reward?.subtitle.orEmpty(),
                    rewardType = reward,
                ),
            )
        }
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            ChallengeCompleteAction.ApplyBoostTapped -> {
                memberManager.startBoost(BoostSource.STREAKS)
                dispatchCommand(ChallengeCompleteCommand.Dismiss)
            }

            ChallengeCompleteAction.GotItTapped,
            ChallengeCompleteAction.MaybeLaterTapped,
            -> dispatchCommand(ChallengeCompleteCommand.Dismiss)
        }
    }
}
