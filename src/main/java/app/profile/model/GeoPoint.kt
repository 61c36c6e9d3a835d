package app.profile.model

/**
 * Where the member is, by postal code (may be null).
 */
interface GeoPoint {
    val postalCode: String?
}
