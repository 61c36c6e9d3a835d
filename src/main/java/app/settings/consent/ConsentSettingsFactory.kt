/*
 * Builds a fixed ConsentSettings from resource ids: title, description, logo and two consent
 * items.
 */
package app.settings.consent

import com.aa.swipe.R

class ConsentSettingsFactory {

    fun createConsentSettings(): ConsentSettings {
        return ConsentSettings(
            titleResId = R.string.settings_consent,
            descriptionResId = R.string.settings_consent_description,
            logoResId = R.drawable.logo_instabridge,
            consentItems = listOf(
                ConsentItem(R.string.iab_number, R.string.consent_number),
                ConsentItem(R.string.gpp_number, R.string.consent_sharing_preferences)
            )
        )
    }
}
