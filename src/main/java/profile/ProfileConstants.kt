/*
 * Shared profile and rate-card constants, plus a check that a profile is valid.
 */
package profile

object ProfileConstants {
    const val genderMale = 0
    const val genderFemale = 1
    const val genderNone = -1
    const val DEFAULT_ISO_CURRENCY_CODE = "840"

    const val RATE_CARD_DISCOUNT_TIMER_FORMAT = "%02d:%02d"
    const val DEFAULT_TIMER = "00:00"
    const val consumable = "consumable"
    const val subscription = "subscription"


    fun isValidProfile(userProfileUri: String, userGender: Int): Boolean {
        // Needs a non-blank URI and a gender of 0 or 1, so genderNone (-1) always fails.
        return !userProfileUri.isBlank() && userGender in genderMale.rangeTo(genderFemale)
    }
}
