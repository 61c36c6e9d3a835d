package ratecardmodels

/** The store platform a rate card request is made for, sent as [value]. */
enum class RequestPlatform(val value: Int) {
    Default(0),
    Google(1),
}
