package tracking

/**
 * The analytics session of this app run: whether analytics is on and the device id reported with
 * it.
 */
class AnalyticsSession private constructor() {
    @get:JvmName("isEnabled")
    var enabled: Boolean = false

    var deviceId: String = ""

    companion object {
        private val instance = AnalyticsSession()

        @JvmStatic
        fun getInstance(): AnalyticsSession = instance
    }
}
