package app.session.state

/**
 * The brand (app flavor) a build presents, as reported to partner services.
 */
enum class AppBrand {
    UNKNOWN,
    CHISPA,
    BLK,
    UPWARD,
    SALAMS,
    YUZU,
}
