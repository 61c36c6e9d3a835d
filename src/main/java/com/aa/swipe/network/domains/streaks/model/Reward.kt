package com.aa.swipe.network.domains.streaks.model

import rewards.RewardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * In JSON, title, subtitle, rewardType and rewardTypeId must be present, and the rest may be
 * absent or null. Note rewardId is read from the key "rewardTypeId", and displayVersion from
 * "version".
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Reward(
    /**
     * Display title of the reward
     */
    @Json(name = "title")
    val title: String,
    /**
     * End-user friendly description of the reward
     */
    @Json(name = "subtitle")
    val subtitle: String,
    /**
     * Type of reward
     */
    @Json(name = "rewardType")
    val rewardType: RewardType,
    /**
     * Id related to the type of reward
     */
    @Json(name = "rewardTypeId")
    val rewardId: Int,
    /**
     * Version of the display copy
     */
    @Json(name = "version")
    val displayVersion: Int? = null,
    /**
     * Reward accept cta action
     */
    @Json(name = "ctaYesAction")
    val acceptCtaAction: RewardAction? = null,
    /**
     * Reward accept cta text
     */
    @Json(name = "ctaYesCopy")
    val acceptCtaText: String? = null,
    /**
     * Reward decline cta text
     */
    @Json(name = "ctaNoCopy")
    val declineCtaText: String? = null,
) : Parcelable
