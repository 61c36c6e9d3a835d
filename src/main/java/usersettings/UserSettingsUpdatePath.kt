package usersettings

/**
 * A member setting that a user-settings update changes, by its path. Sent and read as its path.
 */
enum class UserSettingsUpdatePath(val value: String) {
    TimeZoneOffsetMinutes("timeZoneOffsetMinutes"),
    CultureCode("cultureCode"),
    DisplayAds("displayAds"),
    ProfileVisibility("profileVisibility");

    companion object {
        fun fromValue(value: String): UserSettingsUpdatePath =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown UserSettingsUpdatePath $value")
    }
}
