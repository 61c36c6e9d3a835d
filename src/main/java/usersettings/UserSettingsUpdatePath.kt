package usersettings

/**
 * A member setting that a user-settings update changes, by its path. Sent and read as its path;
 * an immediate one is sent on its own at once, the others together in one batch.
 */
enum class UserSettingsUpdatePath(val value: String, val isImmediate: Boolean) {
    TimeZoneOffsetMinutes("timeZoneOffsetMinutes", false),
    CultureCode("cultureCode", true),
    DisplayAds("displayAds", true),
    ProfileVisibility("profileVisibility", false);

    companion object {
        fun fromValue(value: String): UserSettingsUpdatePath =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown UserSettingsUpdatePath $value")
    }
}
