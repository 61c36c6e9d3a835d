package com.aa.swipe.network.domains.interactions.model

/**
 * What a like was sent on (a photo, the bio, a prompt). Sent and read as its integer value.
 */
enum class MediaType(val value: Int) {
    None(0),
    Photo(1),
    Bio(2),
    Prompt(3);

    companion object {
        fun fromValue(value: Int): MediaType =
            entries.firstOrNull { it.value == value } ?: None
    }
}
