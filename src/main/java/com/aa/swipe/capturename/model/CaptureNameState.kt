/*
 * Each stage of the name check carries the name as typed and the text-updates flag, so the view
 * reads both from any state.
 */
package com.aa.swipe.capturename.model

import com.aa.swipe.mvi.vm.MviState

/**
 * The first name as typed, and where its check stands.
 */
sealed class CaptureNameState(
    val name: String,
    val isOnboardingTextUpdatesEnabled: Boolean,
) : MviState() {

    /**
     * The default empty name is the starting state before any edit.
     */
    class Loaded(name: String = "", isOnboardingTextUpdatesEnabled: Boolean) : CaptureNameState(name, isOnboardingTextUpdatesEnabled)

    class Validating(name: String, isOnboardingTextUpdatesEnabled: Boolean) : CaptureNameState(name, isOnboardingTextUpdatesEnabled)

    class Success(name: String, isOnboardingTextUpdatesEnabled: Boolean) : CaptureNameState(name, isOnboardingTextUpdatesEnabled)

    class Error(name: String, val error: String, isOnboardingTextUpdatesEnabled: Boolean) :
        CaptureNameState(name, isOnboardingTextUpdatesEnabled)
}
