/*
 * Builds the Logger implementations and the LogDispatcher that fans messages out to them, with
 * isDebug choosing each logger's supported level.
 */
package app.injection.logging

import app.logging.dispatch.LogDispatcher
import app.logging.dispatch.LogLevel
import app.logging3.AndroidLogger
import app.logging3.FirebaseLogger
import app.logging3.Logger
import app.logging3.NoOpLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics

object LoggerFactory {
    /**
     * Always returns false.
     */
    fun isTracingEnabled(): Boolean = false

    fun createLogger(isDebug: Boolean): Logger =
        AndroidLogger(
            supportedLogLevel = if (isDebug) LogLevel.Verbose else LogLevel.None,
        )

    fun createNoOpLogger(): Logger =
        NoOpLogger(
            supportedLogLevel = LogLevel.None,
        )

    /**
     * The set is turned into a list, so the dispatch order follows the set's iteration order.
     */
    fun createLogDispatcher(loggers: Set<Logger>) = LogDispatcher(loggers.toList())

    /**
     * Crashlytics is passed as a lambda, so getInstance is called only when FirebaseLogger invokes
     * the provider, not when the logger is created.
     */
    fun createFallbackLogger(isDebug: Boolean): Logger =
        FirebaseLogger(
            supportedLogLevel = if (isDebug) LogLevel.Verbose else LogLevel.Info,
            provider = { FirebaseCrashlytics.getInstance() },
        )
}
