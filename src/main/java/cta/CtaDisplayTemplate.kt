package cta

/**
 * How a rate-card call to action is shown. Sent and read as its string value.
 */
enum class CtaDisplayTemplate(val value: String) {
    Button("button"),
    Link("link");

    fun toValue(): String = value

    companion object {
        fun fromValue(value: String?): CtaDisplayTemplate = entries.firstOrNull { it.value == value } ?: Button
    }
}
