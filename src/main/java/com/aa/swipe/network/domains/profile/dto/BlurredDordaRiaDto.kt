package com.aa.swipe.network.domains.profile.dto

import com.squareup.moshi.Json

/**
 * How the deck shows other members' currently-into interests while the member's own profile has
 * too few of them (feature config "dordaRia:IncompleteSelfProfileBehavior"): blurred when enabled.
 */
data class BlurredDordaRiaDto(
    @Json(name = "isEnabled") val isEnabled: Boolean = false,
)
