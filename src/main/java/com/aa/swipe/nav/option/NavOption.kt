package com.aa.swipe.nav.option

/**
 * The main screen's tabs. [id] identifies the tab everywhere (nav items, nav config, the tab's
 * view id in the nav bar).
 */
enum class NavOption(val id: Int) {
    Profile(1),
    Swiper(2),
    Spotlight(3),
    SWLY(4),
    EvveTra(5),
    Connections(6);

    companion object {
        fun fromId(id: Int?): NavOption? = entries.firstOrNull { it.id == id }
    }
}
