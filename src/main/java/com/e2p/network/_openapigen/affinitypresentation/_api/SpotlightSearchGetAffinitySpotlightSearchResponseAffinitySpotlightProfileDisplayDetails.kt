/*
 * Holds the display details of one profile returned by a spotlight search, in a form
 * kotlinx.serialization can decode from and encode to. Nested lists reference sibling response
 * types, and the enum fields come from the matching enum package.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.affinitypresentation._enum.Gender
import com.e2p.network._openapigen.affinitypresentation._enum.MeasurementSystem
import com.e2p.network._openapigen.affinitypresentation._enum.SelfieVerificationStatus
import com.e2p.network._openapigen.generics.InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization treats the properties without defaults (such as siteId, userId, age,
 * userProfilePrompts, connectionsHistoryStatus and daysUntilExpiration) as required, so decoding
 * fails if any is absent. The nullable ones default to null and may be omitted. expiresAt is
 * converted to and from an Instant by InstantSerializer rather than by a built-in serializer.
 */
@Serializable
public data class SpotlightSearchGetAffinitySpotlightSearchResponseAffinitySpotlightProfileDisplayDetails(
  public val trackingId: String? = null,
  public val siteId: Int,
  public val userId: String,
  public val firstName: String? = null,
  public val age: Int,
  public val gender: Gender? = null,
  public val education: String? = null,
  public val essay: String? = null,
  public val faithStatement: String? = null,
  public val distance: Int? = null,
  public val measurementSystem: MeasurementSystem? = null,
  public val occupation: String? = null,
  public val isSelfProfile: Boolean,
  public val photos: List<AffinityPhoto>? = null,
  public val userProfileAttributes: List<AffinityProfileAttribute>? = null,
  public val rootsArray: List<GroupIdentifierDisplayItem>? = null,
  public val denominationsArray: List<GroupIdentifierDisplayItem>? = null,
  public val selfieVerificationStatus: SelfieVerificationStatus? = null,
  public val userProfileStickers: List<ProfileStickerDisplayDetails>? = null,
  public val userProfilePrompts: ProfilePromptsDisplayDetails,
  public val essays: List<EssayResponse>? = null,
  public val interactions: List<InteractionsDisplayDetails>? = null,
  public val isTikTokConnected: Boolean,
  public val superLiked: Boolean,
  public val inSearchDistance: Boolean,
  public val isPopular: Boolean,
  public val connectionsHistoryStatus: AffinityConnectionsHistoryStatus,
  public val dordaRiaInterests: List<DordaRiaInterestResponse>? = null,
  public val profileBadges: List<AffinityProfileBadgeResponse>? = null,
  public val daysUntilExpiration: Int,
  @Serializable(with = InstantSerializer::class)
  public val expiresAt: Instant? = null,
)
