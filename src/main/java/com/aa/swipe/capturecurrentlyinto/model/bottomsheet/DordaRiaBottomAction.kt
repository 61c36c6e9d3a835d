/*
 * Taps in the interest bottom sheet: the wave button and the link to update one's own interests.
 */
package com.aa.swipe.capturecurrentlyinto.model.bottomsheet

import com.aa.swipe.mvi.vm.MviAction

sealed class DordaRiaBottomAction : MviAction() {
    object WaveClicked : DordaRiaBottomAction()
    object UpdateDordaRiaClicked : DordaRiaBottomAction()
}
