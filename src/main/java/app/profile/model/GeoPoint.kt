package app.profile.model

/**
 * Coordinates are held as single-precision Float, not Double.
 */
interface GeoPoint {
    val latitude: Float
    val longitude: Float
}
