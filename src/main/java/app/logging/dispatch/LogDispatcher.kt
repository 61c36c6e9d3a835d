/*
 * Forwards each log call to the loggers whose supportedLogLevel allows that call's level. Each
 * public method maps to one LogLevel and to the matching Logger method, and dispatch does the
 * filtering.
 */
package app.logging.dispatch

import app.logging3.Logger

class LogDispatcher(private val loggers: List<Logger>) {
    fun verbose(tag: CharSequence, message: CharSequence) {
        dispatch(LogLevel.Verbose) { it.verbose(tag, message) }
    }

    fun debug(tag: CharSequence, message: CharSequence) {
        dispatch(LogLevel.Debug) { it.debug(tag, message) }
    }

    fun info(tag: CharSequence, message: CharSequence) {
        dispatch(LogLevel.Info) { it.info(tag, message) }
    }

    fun warn(tag: CharSequence, message: CharSequence) {
        dispatch(LogLevel.Warn) { it.warn(tag, message) }
    }

    fun error(tag: CharSequence, error: Throwable, message: CharSequence) {
        dispatch(LogLevel.Error) { it.error(tag, error, message) }
    }

    /**
     * Loggers run synchronously in list order. An empty list or a level that no logger allows does
     * nothing, and an exception thrown by one logger skips the loggers after it.
     */
    fun dispatch(level: LogLevel, code: (Logger) -> Unit) =
        loggers
            .filter { it.supportedLogLevel.allows(level) }
            .forEach { tracker ->
                code(tracker)
            }
}
