package intention

/**
 * What a member uses the app for (the selections of the app-use-intent profile attribute), by
 * selection id; the ids follow the search modes (1 dating, 2 social).
 */
enum class IntentionType(val id: Int) {
    Dating(1),
    Social(2),
    SocialAndDating(3);

    val number: Int get() = id

    companion object {
        fun fromId(id: Int?): IntentionType? = entries.firstOrNull { it.id == id }
    }
}
