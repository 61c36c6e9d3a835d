package attributes

/**
 * Profile attributes the app treats specially, by their backend attribute [id]. [key] is the
 * attribute's name in option requests.
 */
enum class AttributeType(val id: Int, val key: String) {
    Intent(410, "intent"),
    Roots(412, "roots"),
    AppUseIntent(414, "appUseIntent"),
    Education(420, "education"),
    MyEducation(421, "myEducation"),
    OccupationJob(422, "occupationJob"),
    Language(430, "language"),
    Pronouns(440, "pronouns"),
    Religiosity(826, "religiosity"),
    Denominations(825, "denominations"),
    Flavor(900, "flavor");

    companion object {
        fun fromId(id: Int?): AttributeType? = entries.firstOrNull { it.id == id }

        fun fromValue(id: Int?): AttributeType? = fromId(id)
    }
}
