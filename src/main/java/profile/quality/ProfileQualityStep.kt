/*
 * One step's rule type, skippability and count bounds; maxCount may be null.
 */
package profile.quality

data class ProfileQualityStep(
        val skippable: Boolean,
        val minCount: Int,
        val maxCount: Int?,
        val type: RuleType,
)
