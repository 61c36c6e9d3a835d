/*
 * Pairs a location with its source and derives a coarsened public copy, with coordinates truncated
 * to two decimal places and accuracy fixed at 1100, beside the untouched private location.
 */
package app.location.result

import android.location.Location
import com.elvodex.util.NumberUtils

data class SwipeLocationResult(
    val source: LocationSource,
    val requiresApiUpdate: Boolean,
    val location: Location?,
) {
    // Truncates a copy of the given location, so privateLocation keeps the original instance
    val publicLocation = location.takeIf { source != LocationSource.NONE }?.let { Location(it) }?.apply {
        longitude = NumberUtils.truncate(longitude, TRUNCATED_DECIMAL_PLACES)
        latitude = NumberUtils.truncate(latitude, TRUNCATED_DECIMAL_PLACES)
        accuracy = TRUNCATED_ACCURACY
    }
    /**
     * Both locations are null when the source is NONE.
     */
    val privateLocation = location.takeIf { source != LocationSource.NONE }

    companion object {
        private const val TRUNCATED_DECIMAL_PLACES = 2
        const val TRUNCATED_ACCURACY = 1100f
    }
}
