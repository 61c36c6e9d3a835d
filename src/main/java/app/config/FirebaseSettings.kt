/*
 * Holds an optional Firebase performance monitoring flag, null by default.
 */
package app.config

data class FirebaseSettings(
    val performanceEnabled: Boolean? = null
)
