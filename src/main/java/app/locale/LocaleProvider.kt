package app.locale

/** The app's current locale as a language tag (e.g. "en-US"). */
interface LocaleProvider {
    val localeTag: String
}
