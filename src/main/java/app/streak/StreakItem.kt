package app.streak

/**
 * Data class representing a single streak item
 */
internal data class StreakItem (
    val day: Int,
    val hasAchieved: Boolean
)
