package com.aa.swipe.network.domains.profile.dto

/**
 * How the deck shows other members' currently-into interests while the member's own profile has
 * too few of them (feature config "dordaRia:IncompleteSelfProfileBehavior", sent by name).
 */
enum class BlurredDordaRiaDto {
    None,
    Blurred;

    /** The interests are shown blurred until the member adds their own. */
    val isEnabled: Boolean
        get() = this == Blurred
}
