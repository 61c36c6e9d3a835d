package adsource

import androidx.annotation.StringRes
import ads.AdSlot

/**
 * The ad network the app loads its ads from (the developer setting DEV_AD_SOURCE_KEY holds its
 * name). Each source names the string resource of each slot's ad unit id; the app ships none for
 * the default (DFP) source, so it loads no ads.
 */
enum class AdSource(
    val sourceName: String,
    @StringRes private val boostAdUnit: Int?,
    @StringRes private val likesPlusAdUnit: Int?,
) {
    Dfp("default", null, null);

    @StringRes
    fun getAdStringId(slot: AdSlot): Int? = when (slot) {
        AdSlot.Boost -> boostAdUnit
        AdSlot.LikesPlus -> likesPlusAdUnit
    }

    companion object {
        /** The source stored under that name; an unknown name gives the default source. */
        fun fromName(name: String): AdSource = entries.firstOrNull { it.sourceName == name } ?: Dfp
    }
}
