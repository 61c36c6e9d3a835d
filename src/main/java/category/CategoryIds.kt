package category

/**
 * Ids of the consent categories the screens treat apart. The "do not sell or share" category has
 * no partners of its own: only its switch counts, and it follows the other categories
 * (ConsentSettingsViewModel).
 */
object CategoryIds {
    const val STRICTLY_NECESSARY = "strictly_necessary"
    const val MG_SHARING = "mg_sharing"
    const val DO_NOT_SELL = "do_not_sell"

    @JvmStatic
    fun isDoNotSell(id: String?): Boolean = id == DO_NOT_SELL

    /** Categories granted by their "allow new trackers" switch alone, whatever their partners say. */
    @JvmStatic
    fun isSpecialCategory(id: String?): Boolean = isDoNotSell(id)
}
