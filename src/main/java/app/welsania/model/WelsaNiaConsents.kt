/*
 * Two consent flags: offers in general, and offers using sensitive data.
 */
package app.welsania.model

data class WelsaNiaConsents(
    val offersAllowed: Boolean,
    val offersAllowedSensitiveData: Boolean,
)
