package selection

/** One "currently into" interest the member picked: its id, title, category icon and category. */
data class UserSelection(
    val id: String,
    val title: String,
    val iconUrl: String?,
    val category: Int,
) {
    val interestId: String get() = id
    val selectionId: String get() = id
    val categoryId: Int get() = category
}
