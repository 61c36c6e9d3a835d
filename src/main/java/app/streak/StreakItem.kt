package app.streak

/**
 * Data class representing a single streak item
 */
data class StreakItem (
    val day: Int,
    val hasAchieved: Boolean
)
