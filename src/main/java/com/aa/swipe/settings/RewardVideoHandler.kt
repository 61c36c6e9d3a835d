/*
 * Handles the result of a reward video screen. When the returned intent reports that the video
 * played, it looks up the extra type name and starts the boost settings flow for boosts, shows a
 * toast for super likes, or logs an error for any other or missing type. Results without that flag
 * are ignored.
 */
package com.aa.swipe.settings

import android.widget.Toast
import androidx.activity.result.ActivityResult
import com.aa.swipe.R
import app.logging2.AppLogger
import ratecard2.RateCardType

class RewardVideoHandler(
    private val result: ActivityResult,
    private val activity: SettingsActivity
) {
    fun handle() {
        if (result.data?.getBooleanExtra("rewardVideoPlayed", false) == true) {
            val extraTypeName = result.data?.getStringExtra("extraType")
            when (RateCardType.findByName(extraTypeName)) {
                RateCardType.BoostType -> invokeBoostSettingsFlow(activity)
                RateCardType.SuperLikeType -> Toast.makeText(activity, R.string.reward_video_applied, Toast.LENGTH_LONG).show()
                else -> AppLogger.logError(
                    "SwipeApplication",
                    IllegalStateException(),
                    "Unexpected RateCardType: $extraTypeName"
                )
            }
        }
    }
}
