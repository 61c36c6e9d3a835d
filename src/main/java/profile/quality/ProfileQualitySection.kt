/*
 * Pairs a section's info with its ordered list of steps.
 */
package profile.quality

data class ProfileQualitySection(
    val info: ProfileQualitySectionInfo,
    val steps: List<ProfileQualityStep>,
)
