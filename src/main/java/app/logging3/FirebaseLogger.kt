/*
 * Logger that sends every call to Crashlytics as one log line tagged with tag and level; error
 * calls also record the throwable as an exception. The Crashlytics instance is taken from the
 * provider on the first log call, not at construction.
 */
package app.logging3

import app.logging.dispatch.LogLevel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Provider

class FirebaseLogger(
    override val supportedLogLevel: LogLevel,
    provider: Provider<FirebaseCrashlytics>,
) : Logger {

    /**
     * Resolved once on first use and reused after that; building the logger never touches
     * Crashlytics.
     */
    private val firebase by lazy { resolveFirebase(provider) }

    private fun resolveFirebase(provider: Provider<FirebaseCrashlytics>): FirebaseCrashlytics = provider.get()

    override fun verbose(
        tag: CharSequence,
        message: CharSequence,
    ) {
        logMessage(LogLevel.Verbose, tag, message)
    }

    override fun error(
        tag: CharSequence,
        error: Throwable,
        message: CharSequence,
    ) {
        logMessage(LogLevel.Error, tag, message, error)
    }

    override fun info(
        tag: CharSequence,
        message: CharSequence,
    ) {
        logMessage(LogLevel.Info, tag, message)
    }

    override fun debug(
        tag: CharSequence,
        message: CharSequence,
    ) {
        logMessage(LogLevel.Debug, tag, message)
    }

    override fun warn(
        tag: CharSequence,
        message: CharSequence,
    ) {
        logMessage(LogLevel.Warn, tag, message)
    }

    private fun logMessage(priority: LogLevel, tag: CharSequence, message: CharSequence, error: Throwable? = null) {
        // For tag "Net" and message "timeout", this gives "[Net][<level>] timeout", where the
        // level is LogLevel's string form.
        val msg = "[$tag][$priority] $message"
        firebase.log(msg)
        // The line is logged first, so it is already among the log entries when the exception is
        // recorded.
        if (error != null) {
            firebase.recordException(error)
        }
    }
}
