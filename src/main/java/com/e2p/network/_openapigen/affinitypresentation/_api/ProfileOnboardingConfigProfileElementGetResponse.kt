package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.affinitypresentation._enum.ProfileCaptureElementType
import kotlinx.serialization.Serializable

/**
 * Only isSkippable lacks a default, so decoding fails when that key is missing; every other absent
 * key decodes to null, including children for non-group elements.
 */
@Serializable
public data class ProfileOnboardingConfigProfileElementGetResponse(
    /** Represents what kind of ProfileElement this is */
    public val profileElementType: ProfileCaptureElementType? = null,
    /** Represents the attribute Id */
    public val profileAttributeId: Int? = null,
    /** Represents the ability to skip an element */
    public val isSkippable: Boolean,
    /** List of children for a group profile element */
    public val children: List<ProfileOnboardingConfigProfileElementChildGetResponse>? = null,
    /** Headline text for the profile element */
    public val headline: String? = null,
    /** Represents the CTA text */
    public val ctaText: String? = null
)
