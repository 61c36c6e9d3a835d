package com.aa.swipe.capturelocation.model

import android.view.View
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.model.Gender

/**
 * The location step shows one of three prompts: the simple one, the rationale after a denial, or
 * the way to the app settings. isStage5Enabled / isStage6Enabled pick the updated onboarding
 * font and font size.
 */
sealed class CaptureLocationState(
    isStage5Enabled: Boolean,
    isStage6Enabled: Boolean,
    val simpleVisibility: Int = View.GONE,
    val rationaleVisibility: Int = View.GONE,
    val settingsVisibility: Int = View.GONE,
) : MviState() {
    val onboardingFontUpdatesEnabled: Boolean = isStage5Enabled
    val onboardingFontSizeUpdatesEnabled: Boolean = isStage6Enabled

    class Loading(isStage5Enabled: Boolean, isStage6Enabled: Boolean) : CaptureLocationState(isStage5Enabled, isStage6Enabled)

    class Simple(val gender: Gender, isStage5Enabled: Boolean, isStage6Enabled: Boolean) :
        CaptureLocationState(isStage5Enabled, isStage6Enabled, simpleVisibility = View.VISIBLE)

    class Rationale(val gender: Gender, isStage5Enabled: Boolean, isStage6Enabled: Boolean) :
        CaptureLocationState(isStage5Enabled, isStage6Enabled, rationaleVisibility = View.VISIBLE)

    class Settings(val gender: Gender, isStage5Enabled: Boolean, isStage6Enabled: Boolean) :
        CaptureLocationState(isStage5Enabled, isStage6Enabled, settingsVisibility = View.VISIBLE)

    /** The location is read (or the member went on without it): the step is done. */
    class CapturedLocation(isStage5Enabled: Boolean, isStage6Enabled: Boolean) : CaptureLocationState(isStage5Enabled, isStage6Enabled)
}
