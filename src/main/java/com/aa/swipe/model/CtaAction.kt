package com.aa.swipe.model

import com.aa.swipe.nav.option.NavOption

/**
 * Where a call to action (a survey contest's ctaType, a push deep link's action) leads: a tab of
 * the main screen ([navMenuId]) or a screen of its own (portals, profile prompts).
 */
enum class CtaAction(val type: String, val navMenuId: NavOption? = null) {
    None(""),
    Profile("profile", NavOption.Profile),
    Swiper("swiper", NavOption.Swiper),
    Spotlight("spotlight", NavOption.Spotlight),
    SWLY("swly", NavOption.SWLY),
    EvveTra("evvetra", NavOption.EvveTra),
    Connections("connections", NavOption.Connections),
    ProfilePrompts("ProfilePrompts"),
    Portals("portals");

    companion object {
        /** The action of a type, in any case; [None] for an unknown or empty one. */
        fun findCtaActionByType(type: String): CtaAction =
            entries.firstOrNull { it.type.isNotEmpty() && it.type.equals(type, ignoreCase = true) } ?: None
    }
}
