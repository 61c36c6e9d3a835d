/*
 * Eligibility, skippability and interstitial name for one profile quality section.
 */
package profile.quality

data class ProfileQualitySectionInfo(
    val eligible: Boolean,
    val skippable: Boolean,
    val interstitialName: String,
)
