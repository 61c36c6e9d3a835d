package visibility

/**
 * Who can see a profile. Sent and read as its integer value.
 */
enum class ProfileVisibility(val value: Int) {
    Visible(0),
    Hidden(1),
    PrivateMode(2);

    companion object {
        fun fromValue(value: Int): ProfileVisibility =
            entries.firstOrNull { it.value == value } ?: Visible
    }
}
