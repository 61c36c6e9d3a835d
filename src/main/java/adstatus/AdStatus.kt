package adstatus

/** Where the ads SDK's start-up stands (AdsInitializer.adsInitialized). */
enum class AdStatus {
    NotReady,
    Loading,
    Ready,
    Error
}
