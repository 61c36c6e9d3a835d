package com.aa.swipe.swiper.model.swiperstate

import android.content.Intent

/**
 * The swiper's search modes (the toggle between dating and social profiles). [value] is the
 * interaction intent the backend sends and takes (sentInteractionIntent, the stored toggle
 * setting, the search request's mode).
 */
enum class SearchMode(val value: Int) {
    Dating(1),
    Social(2);

    val id: Int get() = value
    val interactionId: Int get() = value

    /** Writes this mode into [intent]; [fromIntent] reads it back. */
    fun putInto(intent: Intent) {
        intent.putExtra(EXTRA_SEARCH_MODE, value)
    }

    companion object {
        const val EXTRA_SEARCH_MODE = "extraSearchMode"

        fun defaultMode(): SearchMode = Dating

        fun fromValue(value: Int?): SearchMode? = entries.firstOrNull { it.value == value }

        fun getSearchModeById(id: Int?): SearchMode? = fromValue(id)

        /** Null when the intent carries no search mode. */
        fun fromIntent(intent: Intent?): SearchMode? =
            intent?.takeIf { it.hasExtra(EXTRA_SEARCH_MODE) }?.let { fromValue(it.getIntExtra(EXTRA_SEARCH_MODE, -1)) }
    }
}
