/*
 * Logger that discards every call but keeps the supportedLogLevel passed in, so callers can hold a
 * Logger and produce no output at all.
 */
package app.logging3

import app.logging.dispatch.LogLevel

class NoOpLogger(
    override val supportedLogLevel: LogLevel,
) : Logger {
    override fun verbose(
        tag: CharSequence,
        message: CharSequence,
    ) {
        // Do nothing
    }

    /**
     * The throwable is dropped as well; no report is made anywhere.
     */
    override fun error(
        tag: CharSequence,
        error: Throwable,
        message: CharSequence,
    ) {
        // Do nothing
    }

    override fun info(
        tag: CharSequence,
        message: CharSequence,
    ) {
        // Do nothing
    }

    override fun debug(
        tag: CharSequence,
        message: CharSequence,
    ) {
        // Do nothing
    }

    override fun warn(
        tag: CharSequence,
        message: CharSequence,
    ) {
        // Do nothing
    }
}
