package com.aa.swipe.captureroots.model

import android.view.View
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption

/**
 * The roots chosen so far; the binding shows them, the progress indicator and the Continue button from it.
 */
sealed class CaptureRootsState(
    val roots: List<ProfileSettingOption>,
    val loadingVisibility: Int = View.GONE,
    val continueCtaEnabled: Boolean = roots.isNotEmpty(),
) : MviState() {

    object Default : CaptureRootsState(emptyList())

    class RootsSelected(roots: List<ProfileSettingOption>) : CaptureRootsState(roots.toList())

    class SavingRoots(roots: List<ProfileSettingOption>) : CaptureRootsState(roots.toList(), View.VISIBLE, false)

    class Success(roots: List<ProfileSettingOption>) : CaptureRootsState(roots.toList())
}
