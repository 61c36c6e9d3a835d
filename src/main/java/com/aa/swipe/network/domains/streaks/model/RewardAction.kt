/*
 * Carries a reward action's optional type, url and analytics event name, each null by default,
 * readable from JSON by key and passable between Android components as a Parcelable.
 */
package com.aa.swipe.network.domains.streaks.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import rewards.RewardActionType

@JsonClass(generateAdapter = true)
@Parcelize
data class RewardAction(
    @Json(name = "actionType")
    val actionType: RewardActionType? = null,

    @Json(name = "url")
    val url: String? = null,

    @Json(name = "analyticEvent")
    val analyticEvent: String? = null,
) : Parcelable
