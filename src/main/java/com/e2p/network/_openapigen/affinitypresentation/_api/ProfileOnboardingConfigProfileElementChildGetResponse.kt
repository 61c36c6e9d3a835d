/*
 * Holds one child element of a profile onboarding configuration for kotlinx.serialization; every
 * field except isSkippable may be null.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.affinitypresentation._enum.ProfileCaptureElementType
import kotlinx.serialization.Serializable

/**
 * isSkippable has no default, so decoding fails when a payload omits it.
 */
@Serializable
public data class ProfileOnboardingConfigProfileElementChildGetResponse(
  public val profileElementType: ProfileCaptureElementType? = null,
  public val profileAttributeId: Int? = null,
  public val isSkippable: Boolean,
  public val childDescription: String? = null,
  public val inputStepTitle: String? = null,
)
