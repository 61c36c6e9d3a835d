package com.aa.swipe.capturerelationship.model

import android.view.View
import com.aa.swipe.mvi.vm.MviState

/**
 * The relationship status step: the options (content) show once loaded, the progress indicator
 * while loading or saving, Continue is enabled once an option is checked.
 */
sealed class CaptureRelationshipState(
    val onboardingFontUpdatesEnabled: Boolean,
    val contentVisibility: Int = View.VISIBLE,
    val loadingVisibility: Int = View.GONE,
    val continueEnabled: Boolean = false,
    val continueVisibility: Int = View.VISIBLE,
) : MviState() {

    class Loading(onboardingFontUpdatesEnabled: Boolean) :
        CaptureRelationshipState(onboardingFontUpdatesEnabled, View.GONE, View.VISIBLE, false, View.GONE)

    class RelationshipOptionsLoaded(continueButtonEnabled: Boolean, onboardingFontUpdatesEnabled: Boolean) :
        CaptureRelationshipState(onboardingFontUpdatesEnabled, continueEnabled = continueButtonEnabled)

    class SavingRelationshipStatus(onboardingFontUpdatesEnabled: Boolean) :
        CaptureRelationshipState(onboardingFontUpdatesEnabled, loadingVisibility = View.VISIBLE)

    class Success(onboardingFontUpdatesEnabled: Boolean) : CaptureRelationshipState(onboardingFontUpdatesEnabled)

    class Skip(onboardingFontUpdatesEnabled: Boolean) : CaptureRelationshipState(onboardingFontUpdatesEnabled)
}
