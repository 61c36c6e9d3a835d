package com.aa.swipe.swiper.model.swiperstate

import android.content.Intent
import androidx.annotation.StringRes
import com.aa.swipe.R

/**
 * The swiper's search modes (the toggle between dating and social profiles). [value] is the
 * interaction intent the backend sends and takes (sentInteractionIntent, the stored toggle
 * setting, the search request's mode).
 */
enum class SearchMode(val value: Int, @StringRes val labelRes: Int) {
    Dating(1, R.string.dating),
    Social(2, R.string.social);

    val id: Int get() = value
    val interactionId: Int get() = value

    /** Key of the per-mode caches (search results, cursors). */
    val key: Int get() = value

    /** Display order of the modes (the toggle, the server's supported-mode list). */
    val order: Int get() = value

    fun getSortIndex(): Int = order

    /** The Yes tile of this mode (in the mode's colour). */
    fun getYesIconRes(): Int = when (this) {
        Dating -> R.drawable.selector_tile_button_yes_dating
        Social -> R.drawable.selector_tile_button_yes_social
    }

    /** The mode's description under its label (search preferences). */
    val descriptionRes: Int get() = when (this) {
        Dating -> R.string.dating_mode_description
        Social -> R.string.social_only_option_description
    }

    /** The mode's icon beside its label (search preferences): the mark of its Yes tile. */
    val iconRes: Int get() = getYesIconDetailRes()

    /** The mode's mark drawn on its Yes tile. */
    fun getYesIconDetailRes(): Int = when (this) {
        Dating -> R.drawable.ic_dating_match
        Social -> R.drawable.ic_social_match
    }

    /**
     * The game pad's marks on the deck card (item_user_swiper_view), in the pad's order: pass, the
     * mode's Yes tile, the mode's mark on it, super like.
     */
    fun getIconThree(): Int = R.drawable.selector_tile_button_no

    fun getIconFour(): Int = getYesIconRes()

    fun getIconFive(): Int = getYesIconDetailRes()

    fun getIconSix(): Int = R.drawable.ic_super_like

    /** Writes this mode into [intent]; [fromIntent] reads it back. */
    fun putInto(intent: Intent) {
        intent.putExtra(EXTRA_SEARCH_MODE, value)
    }

    companion object {
        const val EXTRA_SEARCH_MODE = "extraSearchMode"

        fun defaultMode(): SearchMode = Dating

        fun default(): SearchMode = defaultMode()

        fun getDefault(): SearchMode = defaultMode()

        fun fromInt(value: Int?): SearchMode? = fromValue(value)

        /** The mode of an interaction intent id (1 dating, 2 social). */
        fun fromInteraction(id: Int?): SearchMode? = fromValue(id)

        /** By name ("Dating", "social"...), ignoring case; null for an unknown name. */
        fun from(name: String?): SearchMode? = entries.firstOrNull { it.name.equals(name, ignoreCase = true) }

        fun fromValue(value: Int?): SearchMode? = entries.firstOrNull { it.value == value }

        fun getSearchModeById(id: Int?): SearchMode? = fromValue(id)

        /** Null when the intent carries no search mode. */
        fun fromIntent(intent: Intent?): SearchMode? =
            intent?.takeIf { it.hasExtra(EXTRA_SEARCH_MODE) }?.let { fromValue(it.getIntExtra(EXTRA_SEARCH_MODE, -1)) }
    }
}
