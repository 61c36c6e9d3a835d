/*
 * Describes one backend environment as a set of hosts and URLs, and turns a name into such a set.
 * The companion holds four fixed configs, Prod and three QA, with Prod as the default. findByName
 * checks those first, then treats a loopback host with a port as a local backend, and otherwise
 * builds a reef config through the secondary constructor. equals and hashCode use all seven
 * constructor fields, so separate instances built from the same values are equal.
 */
package app.network2

class EnvironmentConfig(
    val friendlyName: String,
    val url: String,
    /** e.g. https://www.qa1.%s.example/login/forgotemail_mobileapp */
    private val forgotEmailUrl: String,
    private val rateCardUrl: String,
    /** Host for the Secure8 network */
    private val secure8Host: String,
    val rtnBaseUrl: String,
    private val requiresHTTPS: Boolean
) {

    val fullUrl get() = if (requiresHTTPS) "$HTTPS$url" else "$HTTP$url"

    /**
     * Compares every constructor field, private ones included; a field added to the constructor
     * has to be added here and in hashCode to keep the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnvironmentConfig) return false
        if (friendlyName != other.friendlyName) return false
        if (url != other.url) return false
        if (forgotEmailUrl != other.forgotEmailUrl) return false
        if (rateCardUrl != other.rateCardUrl) return false
        if (secure8Host != other.secure8Host) return false
        if (rtnBaseUrl != other.rtnBaseUrl) return false
        if (requiresHTTPS != other.requiresHTTPS) return false
        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running value by 31 before
     * adding each next field's hash.
     */
    override fun hashCode(): Int {
        var result = friendlyName.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + forgotEmailUrl.hashCode()
        result = 31 * result + rateCardUrl.hashCode()
        result = 31 * result + secure8Host.hashCode()
        result = 31 * result + rtnBaseUrl.hashCode()
        result = 31 * result + requiresHTTPS.hashCode()
        return result
    }

    override fun toString(): String {
        return "EnvironmentConfiguration(" +
                "friendlyName=$friendlyName, " +
                "url=$url, " +
                "forgotEmailUrl=$forgotEmailUrl, " +
                "rateCardUrl=$rateCardUrl, " +
                "secure8Host=$secure8Host, " +
                "rtnBaseUrl=$rtnBaseUrl, " +
                "requiresHTTPS=$requiresHTTPS)"
    }

    companion object {

        private const val HTTP = "http://"
        private const val HTTPS = "https://"

        /**
         * Prod is the only fixed config with requiresHTTPS true; the three QA configs reach url
         * over plain HTTP.
         */
        private val MATCH_PROD = EnvironmentConfig(
            friendlyName = "Prod",
            url = "api.app.example",
            forgotEmailUrl = "https://www.%s.example/login/forgotemail_mobileapp",
            rateCardUrl = "https://www.app.example",
            secure8Host = "secure8.latam.app.example",
            rtnBaseUrl = "wss://us.app.example/rtn?",
            requiresHTTPS = true,
        )

        private val MATCH_QA1 = EnvironmentConfig(
            friendlyName = "Match QA1",
            url = "g3.qa1.app.example",
            forgotEmailUrl = "https://www.qa1.%s.example/login/forgotemail_mobileapp",
            rateCardUrl = "https://www.qa1.app.example",
            secure8Host = "10.223.8.182",
            rtnBaseUrl = "wss://rtn.qa1.app.example/rtn?",
            requiresHTTPS = false,
        )

        private val MATCH_QA2 = EnvironmentConfig(
            friendlyName = "Match QA2",
            url = "g3.qa2.app.example",
            forgotEmailUrl = "https://www.qa2.%s.example/login/forgotemail_mobileapp",
            rateCardUrl = "https://www.qa2.app.example",
            secure8Host = "10.223.8.183",
            rtnBaseUrl = "wss://rtn.qa2.app.example/rtn?",
            requiresHTTPS = false,
        )

        private val MATCH_QA3 = EnvironmentConfig(
            friendlyName = "Match QA3",
            url = "g3.qa3.app.example",
            forgotEmailUrl = "https://www.qa3.%s.example/login/forgotemail_mobileapp",
            rateCardUrl = "https://www.qa3.app.example",
            secure8Host = "10.223.8.184",
            rtnBaseUrl = "wss://rtn.qa3.app.example/rtn?",
            requiresHTTPS = false,
        )

        private val DEFAULT = MATCH_PROD

        /**
         * Always returns the same Prod instance, not a copy.
         */
        fun getDefault(): EnvironmentConfig = DEFAULT

        val matchProd get() = MATCH_PROD
        val matchQa1 get() = MATCH_QA1
        val matchQa2 get() = MATCH_QA2
        val matchQa3 get() = MATCH_QA3
        /**
         * Builds a new list on every read; findByName depends on its order, Prod then QA1 to QA3,
         * and takes the first friendlyName match.
         */
        val allEnvironments get() = listOf(matchProd, matchQa1, matchQa2, matchQa3)

        /**
         * Never returns null: a name with no exact, case-sensitive match becomes a reef config.
         * For example, "abc" gives the URL "g3.app.abc.reef.dev.example". A name that is a
         * loopback address with its port ("127.0.0.1:8080", "localhost:8080") is a backend on
         * this machine, reached over plain HTTP and WS.
         */
        fun findByName(name: String): EnvironmentConfig {
            return allEnvironments.find { it.friendlyName == name }
                ?: if (LOCAL_HOSTS.any { name.startsWith("$it:") }) local(name) else EnvironmentConfig(name)
        }

        private val LOCAL_HOSTS = listOf("127.0.0.1", "localhost")

        private fun local(hostAndPort: String) = EnvironmentConfig(
            friendlyName = hostAndPort,
            url = hostAndPort,
            forgotEmailUrl = "$HTTP$hostAndPort/login/forgotemail_mobileapp",
            rateCardUrl = "$HTTP$hostAndPort",
            secure8Host = hostAndPort,
            rtnBaseUrl = "ws://$hostAndPort/rtn?",
            requiresHTTPS = false,
        )

    }

    /**
     * Only url depends on the namespace; the forgot-email, rate card, secure8 and rtn endpoints
     * are copied from QA1, and HTTPS is off.
     */
    constructor(reefNamespace: String) : this(
        friendlyName = reefNamespace,
        url = "g3.app.%s.reef.dev.example".format(reefNamespace),
        forgotEmailUrl = MATCH_QA1.forgotEmailUrl,
        rateCardUrl = MATCH_QA1.rateCardUrl,
        secure8Host = MATCH_QA1.secure8Host,
        rtnBaseUrl = MATCH_QA1.rtnBaseUrl,
        requiresHTTPS = false,
    )
}
