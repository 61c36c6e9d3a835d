package com.aa.swipe.interstitial

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.aa.swipe.challenges.challengeunlocked.view.ChallengeUnlockedBottomSheetFragment
import com.aa.swipe.network.domains.streaks.model.StreaksStatusResponse
import com.aa.swipe.streaks.toasts.viewmodel.StreaksToastsViewModel
import com.aa.swipe.upwardslowdown.intro.view.USDIntroActivity

/**
 * The daily streak toast, shown right away when the evaluation follows another interstitial.
 */
class StreaksDailySuccessive(
    private val streaksToastsViewModel: StreaksToastsViewModel,
    private val response: StreaksStatusResponse,
    private val manager: InterstitialManager,
    interstitialType: InterstitialType,
) : Interstitial.Deferred(interstitialType) {
    override fun show(activity: FragmentActivity) {
        streaksToastsViewModel.handleStatusResponse(response)
    }
}

/**
 * The daily streak toast chosen on launch, shown once the host is ready for it.
 */
class StreaksDailyDeferred(
    private val streaksToastsViewModel: StreaksToastsViewModel,
    private val response: StreaksStatusResponse,
    private val manager: InterstitialManager,
    interstitialType: InterstitialType,
) : Interstitial.Deferred(interstitialType) {
    override fun show(activity: FragmentActivity) {
        streaksToastsViewModel.handleStatusResponse(response)
    }
}

/**
 * A streak reward shown as the rewards toast.
 */
class StreaksRewardDeferred(
    private val streaksToastsViewModel: StreaksToastsViewModel,
    private val response: StreaksStatusResponse,
    interstitialType: InterstitialType,
) : Interstitial.Deferred(interstitialType) {
    override fun show(activity: FragmentActivity) {
        streaksToastsViewModel.handleStatusResponse(response)
    }
}

/**
 * The challenge-unlocked sheet, shown on the given fragment manager.
 */
class ChallengesDeferred(
    private val fragmentManager: FragmentManager,
    interstitialType: InterstitialType,
) : Interstitial.Deferred(interstitialType) {
    override fun show(activity: FragmentActivity) {
        ChallengeUnlockedBottomSheetFragment.show(fragmentManager)
    }
}

/**
 * Asks for the notification permission (Android 13 and later; earlier versions have none to ask).
 */
class NotificationDeferred(
    interstitialType: InterstitialType,
) : Interstitial.Deferred(interstitialType) {
    override fun show(activity: FragmentActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE)
        }
    }

    companion object {
        private const val REQUEST_CODE = 4321
    }
}

/**
 * The upward-slowdown intro screen.
 */
class UsdIntroDeferred(
    interstitialType: InterstitialType,
) : Interstitial.InterstitialBase(interstitialType) {
    override fun createIntent(activity: Activity): Intent = USDIntroActivity.createIntent(activity)
}
