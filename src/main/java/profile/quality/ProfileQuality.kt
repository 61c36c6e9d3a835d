/*
 * Profile quality data whose completion section is absent by default.
 */
package profile.quality

data class ProfileQuality(
    val profileCompletion: ProfileQualitySection? = null,
)
