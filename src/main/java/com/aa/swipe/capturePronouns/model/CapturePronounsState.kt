package com.aa.swipe.capturePronouns.model

import android.view.View
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption

/**
 * The pronouns chosen so far (shown in the field); Continue is enabled once there is one, the
 * progress indicator shows while they are saved.
 */
sealed class CapturePronounsState(
    val pronouns: List<ProfileSettingOption>,
    val continueCtaEnabled: Boolean = pronouns.isNotEmpty(),
    val loadingVisibility: Int = View.GONE,
) : MviState() {

    object Default : CapturePronounsState(emptyList())

    class PronounsSelected(pronouns: List<ProfileSettingOption>) : CapturePronounsState(pronouns.toList())

    class SavingPronouns(pronouns: List<ProfileSettingOption>) : CapturePronounsState(pronouns.toList(), false, View.VISIBLE)

    class Success(pronouns: List<ProfileSettingOption>) : CapturePronounsState(pronouns.toList(), false)
}
