package app.location.result

/** Where a SwipeLocationResult's location came from; NONE means there is none. */
enum class LocationSource {
    NONE,
    CACHE,
    GPS
}
