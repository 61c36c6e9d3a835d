/*
 * Holds the details shown for one full profile as a serializable value: the user, their age and
 * site, text answers, photos, attributes, group lists, stickers, prompts, essays, interactions,
 * interests, badges and several status flags. It declares no methods of its own, so other code
 * decodes it and reads its properties.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.affinitypresentation._enum.Gender
import com.e2p.network._openapigen.affinitypresentation._enum.MeasurementSystem
import com.e2p.network._openapigen.affinitypresentation._enum.SelfieVerificationStatus
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, each property that has a default may be missing from the input and
 * then becomes null. SiteId, userId, age, isSelfProfile, userProfilePrompts, isTikTokConnected,
 * superLiked, inSearchDistance, isPopular and connectionsHistoryStatus have no default, so
 * decoding fails if any of them is missing. Whether the null defaults are written out again
 * depends on the encoder's settings.
 */
@Serializable
public data class AffinityFullProfileDisplayDetails(
    public val trackingId: kotlin.String? = null,
    public val siteId: kotlin.Int,
    public val userId: kotlin.String,
    public val firstName: kotlin.String? = null,
    public val age: kotlin.Int,
    public val gender: Gender? = null,
    public val education: kotlin.String? = null,
    public val essay: kotlin.String? = null,
    public val faithStatement: kotlin.String? = null,
    public val distance: kotlin.Int? = null,
    public val measurementSystem: MeasurementSystem? = null,
    public val occupation: kotlin.String? = null,
    public val isSelfProfile: kotlin.Boolean,
    public val photos: kotlin.collections.List<AffinityPhoto>? = null,
    public val userProfileAttributes: kotlin.collections.List<AffinityProfileAttribute>? = null,
    public val rootsArray: kotlin.collections.List<GroupIdentifierDisplayItem>? = null,
    public val denominationsArray: kotlin.collections.List<GroupIdentifierDisplayItem>? = null,
    public val selfieVerificationStatus: SelfieVerificationStatus? = null,
    public val userProfileStickers: kotlin.collections.List<ProfileStickerDisplayDetails>? = null,
    public val userProfilePrompts: ProfilePromptsDisplayDetails,
    public val essays: kotlin.collections.List<EssayResponse>? = null,
    public val interactions: kotlin.collections.List<InteractionsDisplayDetails>? = null,
    public val isTikTokConnected: kotlin.Boolean,
    public val superLiked: kotlin.Boolean,
    public val inSearchDistance: kotlin.Boolean,
    public val isPopular: kotlin.Boolean,
    public val connectionsHistoryStatus: AffinityConnectionsHistoryStatus,
    public val dordaRiaInterests: kotlin.collections.List<DordaRiaInterestResponse>? = null,
    public val profileBadges: kotlin.collections.List<AffinityProfileBadgeResponse>? = null,
)
