package com.aa.swipe.network.domains.interactions.model

/**
 * State of the media a like was sent on. Sent and read as its integer value.
 */
enum class MediaState(val value: Int) {
    Active(0),
    Deleted(1);

    companion object {
        fun fromValue(value: Int): MediaState =
            entries.firstOrNull { it.value == value } ?: Active
    }
}
