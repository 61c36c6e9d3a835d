package wallet

/**
 * The app entry the wallet connection presents itself with.
 */
data class Entry(val name: String)

/**
 * Holds the app entry for wallet connections.
 */
object WcController {
    var app: Entry? = null
        private set

    @JvmStatic
    fun setApp(entry: Entry) {
        app = entry
    }
}
