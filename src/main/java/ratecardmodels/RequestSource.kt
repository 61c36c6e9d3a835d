package ratecardmodels

/** Where a rate card request comes from, sent as [value]. */
enum class RequestSource(val value: Int) {
    Default(0),
    InApp(1),
}
