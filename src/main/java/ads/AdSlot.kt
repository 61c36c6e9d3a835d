package ads

/** The rewarded-ad placements of the rate cards. */
enum class AdSlot {
    Boost,
    LikesPlus
}
