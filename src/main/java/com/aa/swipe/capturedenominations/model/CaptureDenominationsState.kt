/*
 * Four states of the denominations step. Each carries the chosen options and two feature flags;
 * the subclass fixes whether Continue is enabled.
 */
package com.aa.swipe.capturedenominations.model

import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption

/**
 * The denominations chosen so far (shown in the field); Continue is enabled once there is one and
 * nothing is being saved.
 */
sealed class CaptureDenominationsState(
    val denominations: List<ProfileSettingOption>,
    dockerSensitiveDataFlagEnabled: Boolean,
    onboardingTextUpdatesEnabled: Boolean,
    val continueCtaEnabled: Boolean = denominations.isNotEmpty(),
) : MviState() {
    /**
     * Taken straight from the flag, so the disclosure shows whenever the flag is on, in every
     * state.
     */
    val showSensitiveDataDisclosure: Boolean = dockerSensitiveDataFlagEnabled
    val onboardingFontUpdatesEnabled: Boolean = onboardingTextUpdatesEnabled

    /**
     * Starts with an empty list, so Continue is disabled.
     */
    class Default(dockerSensitiveDataFlagEnabled: Boolean, onboardingTextUpdatesEnabled: Boolean) :
        CaptureDenominationsState(emptyList(), dockerSensitiveDataFlagEnabled, onboardingTextUpdatesEnabled)

    /**
     * Continue follows the list: with one option picked it is true, and with none it is false. The
     * list is copied, so later changes to the caller's list don't alter this state.
     */
    class DenominationsSelected(denominations: List<ProfileSettingOption>, dockerSensitiveDataFlagEnabled: Boolean, onboardingTextUpdatesEnabled: Boolean) :
        CaptureDenominationsState(denominations.toList(), dockerSensitiveDataFlagEnabled, onboardingTextUpdatesEnabled)

    /**
     * Passes false, so Continue stays disabled here whatever is chosen.
     */
    class SavingDenominations(denominations: List<ProfileSettingOption>, dockerSensitiveDataFlagEnabled: Boolean, onboardingTextUpdatesEnabled: Boolean) :
        CaptureDenominationsState(denominations.toList(), dockerSensitiveDataFlagEnabled, onboardingTextUpdatesEnabled, false)

    /**
     * Also passes false, so Continue cannot fire again from this state.
     */
    class Success(denominations: List<ProfileSettingOption>, dockerSensitiveDataFlagEnabled: Boolean, onboardingTextUpdatesEnabled: Boolean) :
        CaptureDenominationsState(denominations.toList(), dockerSensitiveDataFlagEnabled, onboardingTextUpdatesEnabled, false)
}
