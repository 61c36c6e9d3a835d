package app.profile.header

/** One photo row of a profile card: its place in the card (id, order) and the photo it shows. */
data class PhotoItem(
    val id: Int,
    val order: Int,
    val imageId: String?,
    val url: String?,
    val contextTrackingId: String?
)
