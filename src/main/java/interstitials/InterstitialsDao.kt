package interstitials

/**
 * The interstitial tables of the app database (interstitial_config, survey_interstitials). No
 * code queries them yet.
 */
interface InterstitialsDao
