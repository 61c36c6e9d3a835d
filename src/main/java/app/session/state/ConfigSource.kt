package app.session.state

import app.welsania.model.WelsaNiaConsents

/**
 * Abstraction for retrieving app configuration
 */
interface ConfigSource {
    /**
     * Returns null when no consents are available.
     */
    suspend fun getConfig(): WelsaNiaConsents?
}
