/*
 * Maps each card action either to a state update or to a one-off command for the deck, working on
 * the view model's coroutine scope.
 */
package com.aa.swipe.genderfilterinterstitial.viewmodel

import androidx.lifecycle.viewModelScope
import com.aa.swipe.genderfilterinterstitial.model.GenderFilterInterstitialAction
import com.aa.swipe.genderfilterinterstitial.model.GenderFilterInterstitialCommand
import com.aa.swipe.genderfilterinterstitial.model.GenderFilterInterstitialState
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import kotlinx.coroutines.launch

/**
 * Turns the gender-filter card's taps into deck commands.
 */
class GenderFilterInterstitialViewModel :
    MviViewModel<GenderFilterInterstitialState>(GenderFilterInterstitialState()) {
    /**
     * handleAction suspends, so each action is launched in viewModelScope and lasts no longer than
     * the view model.
     */
    fun onAction(action: GenderFilterInterstitialAction) {
        viewModelScope.launch { handleAction(action) }
    }

    /**
     * Only OnVisible changes state, copying the current value with viewed set to true. The two
     * taps emit commands and leave state alone, and any other MviAction matches no branch and does
     * nothing.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            GenderFilterInterstitialAction.OnVisible -> dispatchState(state.value.copy(viewed = true))
            GenderFilterInterstitialAction.TryNowClicked -> dispatchCommand(GenderFilterInterstitialCommand.TryGenderFilter)
            GenderFilterInterstitialAction.Dismissed -> dispatchCommand(GenderFilterInterstitialCommand.DismissGenderFilterInterstitial)
        }
    }
}
