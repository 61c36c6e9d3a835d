package visibility

/**
 * Who can see the user's profile: everyone, no one (hidden), or only the people the user liked
 * (private mode). [value] is the backend's code.
 */
enum class ProfileVisibility(val value: Int) {
    Visible(0),
    Hidden(1),
    PrivateMode(2);

    val id: Int get() = value

    /** Everyone can see the profile (the settings screen's visibility switch). */
    fun isVisible(): Boolean = this == Visible

    companion object {
        fun fromValue(value: Int?): ProfileVisibility = entries.firstOrNull { it.value == value } ?: Visible
    }
}
