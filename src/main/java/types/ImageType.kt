package types

/**
 * Kind of a member's picture: a placeholder silhouette or a photo. Sent and read as its value.
 */
enum class ImageType(val value: Int) {
    Silhouette(0),
    Universal(1),
}
