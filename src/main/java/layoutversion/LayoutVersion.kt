package layoutversion

/**
 * The profile card layouts of the deck: the first (classic) and the second (new) one, by the
 * number the layout config uses for them ([id], also read as [value]).
 */
enum class LayoutVersion(val id: Int) {
    LayoutVersionOne(1),
    LayoutVersionTwo(2);

    val value: Int get() = id

    /** The same number, as the card bindings compare it with the selected layout. */
    val index: Int get() = id

    companion object {
        fun fromId(id: Int?): LayoutVersion? = entries.firstOrNull { it.id == id }
    }
}
