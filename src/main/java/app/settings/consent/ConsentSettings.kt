package app.settings.consent

/** The consent settings screen's content: its title, description and logo, and the consent rows. */
data class ConsentSettings(
    val titleResId: Int,
    val descriptionResId: Int,
    val logoResId: Int,
    val consentItems: List<ConsentItem>,
)

/** One consent row: its label and its value text (string resources). */
data class ConsentItem(
    val titleResId: Int,
    val valueResId: Int,
)
