package com.aa.swipe.model

import com.squareup.moshi.JsonClass

/**
 * The member's balances and subscription (member info): subscription level, likes, super likes,
 * boosts and the running boost's time, notes, the features their plan enables. MemberManager keeps
 * the current one and changes its counters in place.
 */
@JsonClass(generateAdapter = true)
data class MemberInfo(
    var subscriptionLevel: String,
    var cooldownRemaining: Long = 0L,
    val autoRenew: Boolean,
    val paymentType: Int,
    var pendingLikes: Int,
    val subscriptionEndDate: String?,
    var boost: Int,
    var boostTimeRemaining: Long,
    var boostDurationInMs: Long?,
    val rewind: Int,
    var superLike: Int,
    val oneClick: Boolean,
    val communityXpFeatures: List<CommunityXpFeature>?,
    val linkedAuthenticationTypes: LinkedAuthenticationTypes = LinkedAuthenticationTypes(),
    val paymentPreference: String?,
) {
    /** The member info the profile status gives (ProfileRepository.getMemberInfo). */
    constructor(
        subscriptionLevel: String,
        cooldownRemaining: Long,
        autoRenew: Boolean,
        paymentType: Int,
        pendingLikes: Int,
        subscriptionEndDate: String?,
        boost: Int,
        boostTimeRemaining: Long,
        boostDurationInMs: Long?,
        superLike: Int,
        notes: Int,
        swlyAlcUnConsumedCount: Int,
        boostOptions: List<BoostOption>,
        enabledFeatureNames: Set<String>,
    ) : this(
        subscriptionLevel = subscriptionLevel,
        cooldownRemaining = cooldownRemaining,
        autoRenew = autoRenew,
        paymentType = paymentType,
        pendingLikes = pendingLikes,
        subscriptionEndDate = subscriptionEndDate,
        boost = boost,
        boostTimeRemaining = boostTimeRemaining,
        boostDurationInMs = boostDurationInMs,
        rewind = 0,
        superLike = superLike,
        oneClick = false,
        communityXpFeatures = null,
        paymentPreference = null,
    ) {
        this.notes = notes
        this.swlyAlcUnConsumedCount = swlyAlcUnConsumedCount
        this.boostOptions = boostOptions
        this.enabledFeatureNames = enabledFeatureNames
    }

    var notes: Int = 0
    var swlyAlcUnConsumedCount: Int = 0
    var boostOptions: List<BoostOption> = emptyList()

    /** Lower-case names of the features the member's plan enables. */
    var enabledFeatureNames: Set<String> = emptySet()

    var loadingStatus: LoadingState = LoadingState.LOCAL

    /** The update [source] that produced this state. */
    var updateSource: BalanceUpdateSource? = null
}

/**
 * A copy of these balances marked with the [source] of the update, so each update is a new value
 * for the balances flow.
 */
fun MemberInfo.withSource(source: BalanceUpdateSource): MemberInfo = copy().also {
    it.notes = notes
    it.swlyAlcUnConsumedCount = swlyAlcUnConsumedCount
    it.boostOptions = boostOptions
    it.enabledFeatureNames = enabledFeatureNames
    it.loadingStatus = loadingStatus
    it.updateSource = source
}
