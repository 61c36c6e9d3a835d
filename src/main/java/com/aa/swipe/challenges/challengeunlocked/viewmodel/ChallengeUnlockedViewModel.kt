/*
 * Drives the challenge drawer's state and one-off commands, starting in Loading. It maps each of
 * the three user actions, through handleAction, to a command or a completion request. The yes and
 * no-thanks actions only emit commands for the view to act on. Opting out sends a completion
 * request and emits nothing.
 */
package com.aa.swipe.challenges.challengeunlocked.viewmodel

import androidx.lifecycle.viewModelScope
import com.aa.swipe.challenges.challengeunlocked.model.ChallengeUnlockedAction
import com.aa.swipe.challenges.challengeunlocked.model.ChallengeUnlockedCommand
import com.aa.swipe.challenges.challengeunlocked.model.ChallengeUnlockedState
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.streaks.model.ChallengeCompleteRequest
import com.aa.swipe.network.domains.streaks.model.ChallengeStartRequest
import challenge.ChallengeType
import streaks.StreaksRepository
import kotlinx.coroutines.launch

/**
 * ViewModel for the "Currently Into" challenge drawer.
 *
 * Starts the challenge via [StreaksRepository.startChallenge] on init. If the start
 * call succeeds, state transitions to [ChallengeUnlockedState.Loaded]. If the start
 * call fails, a [ChallengeUnlockedCommand.DismissChallengeWithoutDialog] is emitted
 * so the sheet is dismissed without the confirmation dialog.
 */
class ChallengeUnlockedViewModel(
    private val streaksRepo: StreaksRepository,
    ) : MviViewModel<ChallengeUnlockedState>(ChallengeUnlockedState.Loading) {

    init {
        // Runs once per view model instance, so configuration changes do not start the challenge
        // again. The call is cancelled if the view model is cleared before it returns.
        viewModelScope.launch {
            val challReq = ChallengeStartRequest(ChallengeType.CURRENTLY_INTO.value)
            val result = streaksRepo.startChallenge(challReq)
            // On failure the state stays Loading, and only the dismiss command follows.
            if (result.isSuccessful()) {
                showLoadedState()
            } else {
                dispatchCommand(ChallengeUnlockedCommand.DismissChallengeWithoutDialog)
            }
        }
    }

    /**
     * Actions not matched here fall through with no effect.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is ChallengeUnlockedAction.CtaYesTapped -> emitNavigateToCtaYes()
            is ChallengeUnlockedAction.NoThanksTapped -> emitLaunchDismissDialog()
            is ChallengeUnlockedAction.OptOutOfChallengeTapped -> completeChallenge()
        }
    }

    fun showLoadedState() {
        dispatchState(ChallengeUnlockedState.Loaded)
    }

    suspend fun emitLaunchDismissDialog() {
        dispatchCommand(ChallengeUnlockedCommand.LaunchDismissChallengeDialog)
    }

    suspend fun emitNavigateToCtaYes() {
        dispatchCommand(ChallengeUnlockedCommand.NavigateToCtaYesTappedDestination)
    }

    /**
     * Nothing follows this request, neither state nor command, whatever it returns. The view has
     * already closed the sheet by this point.
     */
    suspend fun completeChallenge() {
        val challReq = ChallengeCompleteRequest(ChallengeType.CURRENTLY_INTO.value, completed = true )
        streaksRepo.completeChallenge(challReq)
    }
}
