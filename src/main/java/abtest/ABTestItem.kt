package abtest

/**
 * Stored by ABTestManager under a key made from the user id and the test name.
 */
data class ABTestItem(
    /**
     * String value that represents the test variant
     */
    val variantName: String?,
    /**
     * Determines if this user is in the test or not
     */
    val isInTest: Boolean,
)
